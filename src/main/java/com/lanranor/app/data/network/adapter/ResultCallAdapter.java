/*
 * Wraps Retrofit calls so every completed HTTP exchange reaches the caller either as a failure or
 * as an ApiResponse holding the status code, a message and the body. adapt puts each call inside a
 * ResultCall. ResultCall gets from DelegatingCall the forwarding of request, cancel, state and
 * timeout queries to the wrapped call. ResultCall enqueues the wrapped call and translates its
 * callback: statuses outside 200–299 and transport errors go to onFailure, and the rest go to
 * onResponse. Only asynchronous use is supported.
 */
package com.lanranor.app.data.network.adapter;

import com.lanranor.app.data.network.json.JsonHelper;
import com.lanranor.app.data.remote.model.response.ApiResponse;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.ResponseBody;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Adapts a call into one that delivers its result wrapped in an {@link ApiResponse}.
 */
public final class ResultCallAdapter<R> implements CallAdapter<R, Call<ApiResponse<R>>>
{
  /**
   * Retrofit converts the raw body to this type, so it has to describe R itself rather than the
   * ApiResponse wrapper.
   */
  private final Type responseType;

  /**
   * The given type is handed back unchanged by responseType().
   */
  public ResultCallAdapter(Type responseType)
  {
    Intrinsics.checkNotNullParameter(responseType, "responseType");
    this.responseType = responseType;
  }

  @Override
  public Type responseType()
  {
    return responseType;
  }

  @Override
  public Call<ApiResponse<R>> adapt(Call<R> call)
  {
    Intrinsics.checkNotNullParameter(call, "call");
    return new ResultCall<R>(call);
  }

  public static abstract class DelegatingCall<TIn, TOut> implements Call<TOut>
  {
    private final Call<TIn> delegate;

    public DelegatingCall(Call<TIn> proxy)
    {
      Intrinsics.checkNotNullParameter(proxy, "proxy");
      this.delegate = proxy;
    }

    protected final Call<TIn> getDelegate()
    {
      return delegate;
    }

    public abstract void enqueueCall(Callback<TOut> callback);

    public abstract Call<TOut> cloneCall();

    @Override
    public Request request()
    {
      Request request = delegate.request();
      Intrinsics.checkNotNullExpressionValue(request, "proxy.request()");
      return request;
    }

    /**
     * clone() and enqueue() are final, so subclasses change behaviour only through cloneCall() and
     * enqueueCall().
     */
    @Override
    public final Call<TOut> clone()
    {
      return cloneCall();
    }

    @Override
    public final void enqueue(Callback<TOut> callback)
    {
      Intrinsics.checkNotNullParameter(callback, "callback");
      enqueueCall(callback);
    }

    @Override
    public boolean isCanceled()
    {
      return delegate.isCanceled();
    }

    @Override
    public boolean isExecuted()
    {
      return delegate.isExecuted();
    }

    @Override
    public void cancel()
    {
      delegate.cancel();
    }

    @Override
    public Response<TOut> execute()
    {
      // Blocking execution is refused, so adapted calls work only through enqueue.
      throw new UnsupportedOperationException("execute() is not supported");
    }

    @Override
    public okio.Timeout timeout()
    {
      return delegate.timeout();
    }
  }

  public static final class ResultCall<T> extends DelegatingCall<T, ApiResponse<T>>
  {
    public ResultCall(Call<T> proxy)
    {
      super(proxy);
      Intrinsics.checkNotNullParameter(proxy, "proxy");
    }

    @Override
    public void enqueueCall(final Callback<ApiResponse<T>> callback)
    {
      Intrinsics.checkNotNullParameter(callback, "callback");

      getDelegate().enqueue(new Callback<T>()
      {
        @Override
        public void onResponse(Call<T> call, Response<T> response)
        {
          Intrinsics.checkNotNullParameter(call, "call");
          Intrinsics.checkNotNullParameter(response, "response");

          // Example: 204 satisfies 200 <= 204 < 300 and takes the success branch; 404 is not below
          // 300, so it becomes an HttpException that carries the raw response.
          int code = response.code();
          if (200 > code || 300 <= code)
          {
            callback.onFailure(ResultCall.this, new HttpException(response));
          }
          else
          {
            // Can be null, since Retrofit gives 204 and 205 responses no body; it goes into
            // ApiResponse unchanged.
            T body = response.body();

            // The message comes first from a "message" field in the error body. An empty value
            // counts as absent and falls back to response.message(). A result that is still empty is
            // passed on as null.
            ResponseBody errorBody = response.errorBody();
            String msg = null;
            if (errorBody != null)
            {
              try
              {
                // Uses a default Gson rather than the lenient one from NetworkModulesKt; any
                // reading or parsing error falls into the catch below.
                JsonObject json = new com.google.gson.Gson().fromJson(errorBody.string(), new JsonObjectTypeToken().getType());
                msg = JsonHelper.getString(json, "message");
              }
              catch (Exception e)
              {
                // an unreadable body leaves the message to the HTTP status text
              }
            }


            if (msg == null || msg.length() == 0)
            {
              msg = null;
            }
            if (msg == null)
            {
              msg = response.message();
            }
            // Example: with no message field and status text "OK" the result is "OK"; with an
            // empty status text as well it is null.
            msg = msg.length() > 0 ? msg : null;
            // Response.success builds a new 200 response around the ApiResponse, so callers must
            // read the real status from ApiResponse and not from the outer Response.
            callback.onResponse(ResultCall.this, Response.success(new ApiResponse<T>(response.code(), msg, body)));

          }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t)
        {
          Intrinsics.checkNotNullParameter(call, "call");
          Intrinsics.checkNotNullParameter(t, "t");
          // Reported against this wrapper, so the caller sees the same call object it enqueued.
          callback.onFailure(ResultCall.this, t);
        }
      });

    }

    @Override
    public ResultCall<T> cloneCall()
    {
      // A Retrofit call runs only once, so the copy clones the wrapped call and gets a fresh
      // wrapper that can be enqueued again.
      Call<T> clonedCall = getDelegate().clone();
      Intrinsics.checkNotNullExpressionValue(clonedCall, "proxy.clone()");
      return new ResultCall<T>(clonedCall);
    }

  }
}
