package com.lanranor.app.data.network.adapter;

import com.lanranor.app.data.network.json.JsonHelper;
import com.lanranor.app.data.remote.model.response.ApiResponse;

import f.c.b.o;

import g.h0.d.k_2;

import h.c0;
import h.f0;

import java.lang.reflect.Type;

import k.d_2;
import k.e_2;
import k.f_2;
import k.j_2;
import k.t;

/**
 * Adapts a call into one that delivers its result wrapped in an {@link ApiResponse}.
 */
public final class ResultCallAdapter<R> implements e_2<R, d_2<ApiResponse<R>>>
{
  private final Type responseType;

  /**
   * The given type is handed back unchanged by a().
   */
  public ResultCallAdapter(Type responseType)
  {
    k_2.c(responseType, "responseType");
    this.responseType = responseType;
  }

  @Override
  public Type a()
  {
    return responseType;
  }

  /**
   * Every call gets its own new ResultCall, so the adapter keeps no per-call state.
   */
  @Override
  public d_2<ApiResponse<R>> b(d_2<R> call)
  {
    k_2.c(call, "call");
    return new ResultCall<R>(call);
  }

  /**
   * Base for calls that pass request, cancel and status checks to the wrapped call, so subclasses
   * only supply enqueueing and cloning.
   */
  public static abstract class DelegatingCall<TIn, TOut> implements d_2<TOut>
  {
    private final d_2<TIn> delegate;

    public DelegatingCall(d_2<TIn> proxy)
    {
      k_2.c(proxy, "proxy");
      this.delegate = proxy;
    }

    protected final d_2<TIn> getDelegate()
    {
      return delegate;
    }

    public abstract void enqueueCall(f_2<TOut> callback);

    public abstract d_2<TOut> cloneCall();

    @Override
    public c0 a()
    {
      c0 request = delegate.a();
      k_2.b(request, "proxy.request()");
      return request;
    }

    /**
     * clone() and y() are final, so subclasses change behaviour only through cloneCall() and
     * enqueueCall().
     */
    @Override
    public final d_2<TOut> clone()
    {
      return cloneCall();
    }

    @Override
    public final void y(f_2<TOut> callback)
    {
      k_2.c(callback, "callback");
      enqueueCall(callback);
    }

    @Override
    public boolean f()
    {
      return delegate.f();
    }

    @Override
    public void cancel()
    {
      delegate.cancel();
    }
  }

  public static final class ResultCall<T> extends DelegatingCall<T, ApiResponse<T>>
  {
    public ResultCall(d_2<T> proxy)
    {
      super(proxy);
      k_2.c(proxy, "proxy");
    }

    /**
     * Outcomes are reported to callback against ResultCall.this, never against the wrapped call.
     */
    @Override
    public void enqueueCall(final f_2<ApiResponse<T>> callback)
    {
      k_2.c(callback, "callback");

      getDelegate().y(new f_2<T>()
      {
        @Override
        public void a(d_2<T> call, t<T> response)
        {
          k_2.c(call, "call");
          k_2.c(response, "response");

          int code = response.b();
          if (200 > code || 300 <= code)
          {
            callback.b(ResultCall.this, new j_2(response));
          }
          else
          {
            T body = response.a();

            // The message comes first from a "message" field in the error body. An empty value
            // counts as absent and falls back to response.f(). A result that is still empty is
            // passed on as null.
            f0 errorBody = response.d();
            String msg = null;
            if (errorBody != null)
            {
              try
              {
                Object json = new f.c.b.f_2().i(errorBody.m(), new JsonObjectTypeToken().e());
                msg = JsonHelper.getString((o) json, "message");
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
              msg = response.f();
            }
            msg = msg.length() > 0 ? msg : null;
            f_2<ApiResponse<T>> apiResponseCall = callback;
            // Status code, message and body travel together in one ApiResponse.
            apiResponseCall.a(ResultCall.this, t.h(new ApiResponse<T>(response.b(), msg, body)));

          }
        }

        // Failures from the wrapped call reach callback unchanged.
        @Override
        public void b(d_2<T> call, Throwable t)
        {
          k_2.c(call, "call");
          k_2.c(t, "t");
          callback.b(ResultCall.this, t);
        }
      });

    }

    /**
     * The copy is wrapped again, so a cloned call still delivers ApiResponse results.
     */
    @Override
    public ResultCall<T> cloneCall()
    {
      d_2<T> clonedCall = getDelegate().clone();
      k_2.b(clonedCall, "proxy.clone()");
      return new ResultCall<T>(clonedCall);
    }

  }
}
