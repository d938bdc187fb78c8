/*
 * Passes chat calls straight to the server with no caching. The userId picks the other side of the
 * conversation, and a sent message goes out as a JSON object with a single text field.
 */
package pro.zensatro.zensatro.repository.impl;

import java.util.List;

import pro.zensatro.zensatro.models.content.chat.ChatMessage;
import pro.zensatro.zensatro.repository.interfaces.ChatRepository;

import rx.Observable;

import static pro.zensatro.zensatro.repository.network.ApiFactory.body;
import static pro.zensatro.zensatro.repository.network.ApiFactory.getApi;

public class ChatRepositoryImpl implements ChatRepository {

	@Override
	public Observable<List<ChatMessage>> getMessages(int userId) {
		return getApi().getMessages(userId);
	}

	@Override
	public Observable<ChatMessage> sendMessage(int userId, String text) {
		return getApi().sendMessage(userId, body("text", text));
	}
}
