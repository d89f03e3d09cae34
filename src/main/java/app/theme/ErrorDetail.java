package app.theme;

/**
 * The message of an API error body, as read by ErrorDeserializer.
 */
public class ErrorDetail {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
