/*
 * Censors chat: each space-separated word of a message is compared, ignoring case, with the
 * Chatfilter.Badwords list from the config in Start.writer, and every match becomes five
 * asterisks.
 */
package de.midatec.bowixel.Main;

import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatListener implements Listener {

	@EventHandler
	public void onChatEvent(PlayerChatEvent e) {

		String words[] = e.getMessage().split(" ");

		for (String input_word : words) {
			for (String badword : (ArrayList<String>) Start.writer.getConfig().getList("Chatfilter.Badwords")) {
				if (input_word.equalsIgnoreCase(badword)) {
					String message = "";
					for (int i = 0; i < words.length; i++) {
						if (input_word.equalsIgnoreCase(words[i])) {
							// the word matches the bad word regardless of case, so mask it entirely
							input_word = "*****";
							words[i] = input_word;
						}
						// The message is rebuilt with a trailing space, so "hi Foo" with bad word
						// foo becomes "hi ***** ".
						message += words[i] + " ";
						e.setMessage(message);
					}
				}
			}
		}

	}

}
