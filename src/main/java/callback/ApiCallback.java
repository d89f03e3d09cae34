package callback;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that reduces a call's outcome to onSuccess with the body of a successful
 * response, or onError for an unsuccessful response or a failed call.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    private Response<T> failedResponse;

    public abstract void onSuccess(T response);

    public abstract void onError();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            failedResponse = response;
            onError();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        onError();
    }

    /**
     * Reads the error body of the unsuccessful response as the given type; null after a failed
     * call or when the body can't be read as that type.
     */
    protected <E> E parseError(Class<E> type) {
        try {
            return new Gson().fromJson(failedResponse.errorBody().charStream(), type);
        } catch (Exception e) {
            return null;
        }
    }
}
