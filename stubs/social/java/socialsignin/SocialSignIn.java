/*
 * Stand-in for a social network's sign-in service (its SDK and account picker). There is no
 * network here: the service's own dialog asks for the account email and name and hands back an
 * identity built from them.
 */
package socialsignin;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class SocialSignIn {

    private SocialSignIn() {
    }

    /**
     * Shows the account dialog. OK hands an identity to the callback; the cancel button, back or a
     * tap outside reports a cancel.
     */
    public static void signIn(Activity activity, Callback callback) {
        final EditText emailInput = new EditText(activity);
        emailInput.setHint("Email аккаунта");
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        final EditText nameInput = new EditText(activity);
        nameInput.setHint("Имя");
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        layout.addView(emailInput);
        layout.addView(nameInput);

        new AlertDialog.Builder(activity)
                .setTitle("Вход через социальную сеть")
                .setView(layout)
                .setPositiveButton("OK", (dialog, which) -> {
                    String email = emailInput.getText().toString().trim();
                    String name = nameInput.getText().toString().trim();
                    callback.onSuccess(new Identity("social:" + email, email, name));
                })
                .setNegativeButton("Отмена", (dialog, which) -> callback.onCancel())
                .setOnCancelListener((DialogInterface dialog) -> callback.onCancel())
                .show();
    }

    public interface Callback {
        void onSuccess(Identity identity);

        void onCancel();
    }

    /**
     * The account the service signed in.
     */
    public static final class Identity {
        private final String socialId;
        private final String email;
        private final String name;

        public Identity(String socialId, String email, String name) {
            this.socialId = socialId;
            this.email = email;
            this.name = name;
        }

        public String getSocialId() {
            return socialId;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }
    }
}
