/*
 * Masks configured bad words in chat: the message is split on single spaces, each word is compared
 * case-insensitively with the Chatfilter.Badwords list, and on a match the text is rebuilt with
 * asterisks, the sender is warned and the event gets the new text.
 */
package de.midatec.bowixel.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatListener implements Listener {


    @EventHandler
    public void onChatEvent(PlayerChatEvent e){

        String[] words = e.getMessage().split(" ");

        for (String inputWord : words){
            List<String> badWords = (ArrayList) Start.writer.getConfig().getList("Chatfilter.Badwords");
            for (String badWord : badWords){
                if(inputWord.equalsIgnoreCase(badWord)){
                    String message = "";
                    // With bad word "bad", "Hi BAD you" becomes "Hi ***** you ", with a trailing
                    // space, since each word is followed by one.
                    for(int j = 0; j < words.length; j++){
                        if(inputWord.equalsIgnoreCase(words[j])){
                            inputWord = inputWord.toLowerCase();
                            inputWord = inputWord.replace(badWord.toLowerCase(), "*****");
                            words[j] = inputWord;
                        }
                        message += words[j] + " ";
                    }
                    e.getPlayer().sendMessage(Start.writer.getConfig().getString("Chat.Messages.Warning"));
                    e.setMessage(message);
                }
            }
        }

    }

}
