package br.com.qualanix.qualanix.core.error;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import app.theme.ErrorDetail;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

/**
 * Gson deserializer that reads the first message of the "errors" field, whether it holds
 * an array or an object whose first field holds the message or an array of messages.
 */
public class ErrorDeserializer implements JsonDeserializer<ErrorDetail> {

    @Override
    public ErrorDetail deserialize(JsonElement jsonElement, Type type,
                                   JsonDeserializationContext deserializationContext) throws JsonParseException {

        // The root must be a JSON object with an "errors" member, or the Gson accessors below
        // throw.
        final JsonObject jsonObject = jsonElement.getAsJsonObject();

        JsonElement errorsElement = jsonObject.get("errors");
        JsonElement firstErrorMessage;

        // For the array form the first element is the message. An empty array throws instead of
        // giving an empty detail.
        if (errorsElement.isJsonArray()) {
            firstErrorMessage = errorsElement.getAsJsonArray().get(0);
        } else {
            final JsonObject errors = errorsElement.getAsJsonObject();

            final Set<Map.Entry<String, JsonElement>> entrySet = errors.entrySet();

            // Only the first field of the errors object is read. For example,
            // {"errors":{"email":["taken"]}} gives "taken".
            firstErrorMessage = errors.get(entrySet.iterator().next().getKey());

            if (firstErrorMessage.isJsonArray()) {
                firstErrorMessage = firstErrorMessage.getAsJsonArray().get(0);
            }
        }

        final ErrorDetail error = new ErrorDetail();

        error.setMessage(firstErrorMessage.getAsString());

        return error;
    }
}
