package pro.zensatro.zensatro.repository.interfaces;

import java.util.List;

import pro.zensatro.zensatro.models.content.chat.ChatMessage;

import rx.Observable;

/**
 * Messages between the signed-in user and one attendee.
 */
public interface ChatRepository {

	Observable<List<ChatMessage>> getMessages(int userId);

	Observable<ChatMessage> sendMessage(int userId, String text);
}
