/*
 * Realm model of one chat message, keyed by id, with the sender's id and the text.
 */
package pro.zensatro.zensatro.models.content.chat;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChatMessage extends RealmObject {

	@PrimaryKey
	private int id;
	/**
	 * The sender is held as a plain int id, not as a link to a User.
	 */
	private int fromUserId;
	private String text;

	public int getId() {
		return id;
	}

	public int getFromUserId() {
		return fromUserId;
	}

	public String getText() {
		return text;
	}
}
