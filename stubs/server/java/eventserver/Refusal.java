/* Stand-in for the event platform's server: a refused request (4xx with a Russian message). */
package eventserver;

final class Refusal extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;

    Refusal(int status, String message) {
        super(message);
        this.status = status;
    }
}
