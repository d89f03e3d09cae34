package callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that reduces a call's outcome to onSuccess with the body of a successful
 * response, or onError for an unsuccessful response or a failed call.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(T response);

    public abstract void onError();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onError();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        onError();
    }
}
