package de.midatec.bowixel.Main;

import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatListener implements Listener {

	@EventHandler
	public void onChatEvent(PlayerChatEvent e) {

		String messages[] = e.getMessage().split(" ");

		// Words are split on single spaces, so a bad word with punctuation attached does not
		// match.
		for (String input_word : messages) {
			for (String badword : (ArrayList<String>) Start.writer.getConfig().getList("Chatfilter.Badwords")) {
				if (input_word.equalsIgnoreCase(badword)) {
					String message = "";
					// Rebuilds the message so every case-insensitive occurrence of the matched
					// word becomes five asterisks.
					for (int i = 0; i < messages.length; i++) {
						if (input_word.equalsIgnoreCase(messages[i])) {
							// the word matches the bad word regardless of case, so mask it entirely
							input_word = "*****";
							messages[i] = input_word;
						}
						message += messages[i] + " ";
						e.setMessage(message);
					}
				}
			}
		}

	}

}
