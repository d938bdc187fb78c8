package pro.zensatro.zensatro.screens.chat.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.chat.ChatMessage;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.ChatRepository;
import pro.zensatro.zensatro.screens.base.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Chat with one attendee: the messages between the two users, oldest first, and an input to send
 * another one.
 */
public class ChatRoomActivity extends BaseActivity {

    private ChatRepository chatRepository;
    private ArrayAdapter<String> adapter;
    private EditText messageInput;

    private int userId;
    private String userName = "";

    public static void startActivity(Context context, int userId) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        chatRepository = RepositoryProvider.provideChatRepository();
        userId = getIntent().getIntExtra(Extras.ExtrasAttendee.EXTRA_ATTENDEE_ID, 0);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView messagesList = findViewById(R.id.messages_list);
        messagesList.setAdapter(adapter);
        messageInput = findViewById(R.id.message_input);
        findViewById(R.id.button_send_message).setOnClickListener(v -> sendMessage());

        // The attendee's name titles the screen and labels their messages, so messages load after it.
        compositeSubscription.add(RepositoryProvider.provideAttendeeRepository().getCachedObject(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAttendee, this::handleError));
    }

    private void showAttendee(Attendee attendee) {
        userName = attendee.getName();
        setTitle(userName);
        loadMessages();
    }

    private void loadMessages() {
        compositeSubscription.add(chatRepository.getMessages(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMessages, this::handleError));
    }

    private void showMessages(List<ChatMessage> messages) {
        int currentUserId = AccessManager.getInstance().getCurrentUserId();
        List<String> lines = new ArrayList<>();
        for (ChatMessage message : messages) {
            String author = message.getFromUserId() == currentUserId ? "Вы" : userName;
            lines.add(author + ": " + message.getText());
        }
        adapter.clear();
        adapter.addAll(lines);
    }

    private void sendMessage() {
        String text = messageInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        compositeSubscription.add(chatRepository.sendMessage(userId, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnEach(notification -> hideLoading())
                .subscribe(message -> {
                    messageInput.setText("");
                    loadMessages();
                }, this::handleError));
    }
}
