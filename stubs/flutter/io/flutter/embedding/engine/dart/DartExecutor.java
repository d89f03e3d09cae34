// Stand-in for Flutter's embedding, used under Robolectric: there is no Dart runtime. It carries only
// what the app calls, and does the work the app expects of it in plain Java.
package io.flutter.embedding.engine.dart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Remembers which Dart entrypoint an engine was started with and is the engine's messenger. The
 * host side (a test, or code playing the Dart side) calls native handlers with callFromDart and
 * sees native calls to Dart through getCallsSentToDart or a DartSideListener.
 */
public class DartExecutor implements BinaryMessenger {

    /** A Dart function to run, found in the app bundle at pathToBundle. */
    public static class DartEntrypoint {
        @NonNull public final String pathToBundle;
        @NonNull public final String dartEntrypointFunctionName;

        public DartEntrypoint(@NonNull String pathToBundle, @NonNull String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        @Override
        public String toString() {
            return pathToBundle + ":" + dartEntrypointFunctionName;
        }
    }

    /** Plays the Dart side: told of every call native code sends to Dart. */
    public interface DartSideListener {
        void onMethodCall(@NonNull String channel, @NonNull MethodCall call);
    }

    /** One call native code sent to Dart. */
    public static final class SentCall {
        @NonNull public final String channel;
        @NonNull public final MethodCall call;

        SentCall(@NonNull String channel, @NonNull MethodCall call) {
            this.channel = channel;
            this.call = call;
        }

        @Override
        public String toString() {
            return channel + " <- " + call;
        }
    }

    /** The answer a native handler gives to a call from the Dart side; it may come later. */
    public static final class Reply implements MethodChannel.Result {
        public enum Status { PENDING, SUCCESS, ERROR, NOT_IMPLEMENTED }

        private Status status = Status.PENDING;
        private Object result;
        private String errorCode;
        private String errorMessage;
        private Object errorDetails;

        private void answer(Status answered) {
            if (status != Status.PENDING) {
                throw new IllegalStateException("Reply already submitted: " + this);
            }
            status = answered;
        }

        @Override
        public void success(@Nullable Object result) {
            answer(Status.SUCCESS);
            this.result = result;
        }

        @Override
        public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
            answer(Status.ERROR);
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.errorDetails = errorDetails;
        }

        @Override
        public void notImplemented() {
            answer(Status.NOT_IMPLEMENTED);
        }

        public Status getStatus() { return status; }
        public boolean isAnswered() { return status != Status.PENDING; }
        @Nullable public Object getResult() { return result; }
        @Nullable public String getErrorCode() { return errorCode; }
        @Nullable public String getErrorMessage() { return errorMessage; }
        @Nullable public Object getErrorDetails() { return errorDetails; }

        @Override
        public String toString() {
            switch (status) {
                case SUCCESS: return "success(" + result + ")";
                case ERROR: return "error(" + errorCode + ", " + errorMessage + ", " + errorDetails + ")";
                case NOT_IMPLEMENTED: return "notImplemented";
                default: return "pending";
            }
        }
    }

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new LinkedHashMap<>();
    private final List<SentCall> sentToDart = new ArrayList<>();
    @Nullable private DartSideListener dartSideListener;
    @Nullable private DartEntrypoint entrypoint;
    @Nullable private List<String> entrypointArgs;

    @NonNull
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** Starts the entrypoint; an executor runs one entrypoint only, later calls are ignored. */
    public void executeDartEntrypoint(@NonNull DartEntrypoint entrypoint, @Nullable List<String> args) {
        if (this.entrypoint != null) {
            return;
        }
        this.entrypoint = entrypoint;
        this.entrypointArgs = args == null ? null : Collections.unmodifiableList(new ArrayList<>(args));
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    @Nullable
    public DartEntrypoint getDartEntrypoint() {
        return entrypoint;
    }

    @Nullable
    public List<String> getDartEntrypointArgs() {
        return entrypointArgs;
    }

    @Override
    public void setMethodCallHandler(@NonNull String channel, @Nullable MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void sendToDart(@NonNull String channel, @NonNull MethodCall call) {
        sentToDart.add(new SentCall(channel, call));
        if (dartSideListener != null) {
            dartSideListener.onMethodCall(channel, call);
        }
    }

    // Host side: what the Dart side would do.

    /** The handler registered under the channel name, or null. */
    @Nullable
    public MethodChannel.MethodCallHandler getMethodCallHandler(@NonNull String channel) {
        return handlers.get(channel);
    }

    /**
     * Calls the native handler of the channel as Dart would. With no handler the reply is
     * notImplemented. A handler that answers later leaves the reply pending until it does.
     */
    @NonNull
    public Reply callFromDart(@NonNull String channel, @NonNull String method, @Nullable Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }

    public void setDartSideListener(@Nullable DartSideListener listener) {
        this.dartSideListener = listener;
    }

    /** Every call native code has sent to Dart, oldest first. */
    @NonNull
    public List<SentCall> getCallsSentToDart() {
        return Collections.unmodifiableList(sentToDart);
    }

    /** Drops the handlers and the Dart side listener when the engine is destroyed. */
    public void onDetachedFromEngine() {
        handlers.clear();
        dartSideListener = null;
    }
}
