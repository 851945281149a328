/*
 * Gson deserializer for a config response whose payload is nested JSON held as a string.
 */
package com.obvario.nnzwyh.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obvario.nnzwyh.entity.InitConfigResponse;

import java.lang.reflect.Type;

/**
 * Reads {"data": "<InitConfig as a JSON string>"}: keeps the raw string in data and fills
 * initConfig from it.
 */
public final class InitConfigResponseDeserializer implements JsonDeserializer<InitConfigResponse> {
    @Override
    public InitConfigResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        InitConfigResponse response = new InitConfigResponse();
        JsonElement data = json.getAsJsonObject().get("data");
        // A missing or non-primitive data field leaves both fields unset and returns the empty
        // response instead of failing.
        if (data != null && data.isJsonPrimitive()) {
            response.setData(data.getAsString());
            // The string is parsed a second time and handed back to the context, so any registered
            // adapters apply to InitConfig.
            response.setInitConfig(context.deserialize(JsonParser.parseString(data.getAsString()), InitConfigResponse.InitConfig.class));
        }
        return response;
    }
}
