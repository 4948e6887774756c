package com.lanranor.app.data.network.impl.token;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The converter factory of the Retrofit services: request and response bodies as JSON, through
 * the given Gson.
 */
public final class TokenStore extends Converter.Factory {
    public static final RepositoryCompanion RepositoryCompanion = new RepositoryCompanion();

    private final GsonConverterFactory json;

    private TokenStore(Gson gson) {
        json = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return json.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return json.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    public static final class RepositoryCompanion {
        private RepositoryCompanion() {
        }

        public TokenStore create(Gson gson) {
            return new TokenStore(gson);
        }
    }
}
