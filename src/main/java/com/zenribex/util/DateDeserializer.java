/*
 * Converts Date values to and from the JSON string form /Date(millis)/ for Gson. deserialize
 * accepts only that exact form and returns null for anything else, and serialize writes the same
 * form, so a round trip keeps the millisecond value.
 */
package com.zenribex.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

  private static final String DATE_PREFIX = "/Date(";
  private static final String DATE_SUFFIX = ")/";

  @Override
  public Date deserialize(JsonElement json, Type typeOfT,
                          JsonDeserializationContext context) throws JsonParseException {

    String jsonValue = json.getAsString();
    String dateValue = jsonValue;

    // The escaped pattern becomes /Date\(\d+\)/ and must match the whole string; "/Date(1000)/"
    // passes, while "/Date(-5)/" yields null.
    if (dateValue.matches(DATE_PREFIX.replace("(", "\\(").replace(")", "\\)")
        + "\\d+" + DATE_SUFFIX.replace(")", "\\)"))) {

      // Stripping the prefix and suffix from "/Date(1000)/" leaves "1000", one second after the
      // epoch. More digits than a long can hold throw NumberFormatException here.
      dateValue = dateValue.replace(DATE_PREFIX, "");
      dateValue = dateValue.replace(DATE_SUFFIX, "");
      long timeMillis = Long.valueOf(dateValue);
      return new Date(timeMillis);
    } else {
      return null;
    }
  }

  @Override
  public JsonElement serialize(Date date, Type typeOfT, JsonSerializationContext context) {

    if (date == null) {
      // A null Date serializes as a Java null rather than a JSON null element.
      return null;
    } else {
      long timeMillis = date.getTime();

      String serializedValue = DATE_PREFIX;
      serializedValue += timeMillis;
      serializedValue += DATE_SUFFIX;

      return new JsonPrimitive(serializedValue);
    }
  }

}
