/* Stand-in for the event platform's server: its mail service, which writes each mail to the server's log. */
package eventserver;

import java.util.logging.Logger;

final class Mailer {
    private static final Logger LOG = Logger.getLogger("eventserver.Mailer");

    void sendResetCode(String email, String code) {
        // One INFO line, fully formatted (no parameters), ending with the code.
        LOG.info("Письмо для " + email + ": код для сброса пароля " + code);
    }
}
