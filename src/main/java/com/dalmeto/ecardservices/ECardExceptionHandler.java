package com.dalmeto.ecardservices;

import javax.json.Json;
import javax.json.JsonObjectBuilder;

public class ECardExceptionHandler {

	//Liefert die Exception als JSON-Objekt mit Typ und (falls vorhanden) Meldung
	public static JsonObjectBuilder exceptionBuilder(Exception e) {

		JsonObjectBuilder builder = Json.createObjectBuilder();
		builder.add("exception", e.getClass().getName());
		if (e.getMessage() != null) {
			builder.add("message", e.getMessage());
		}
		return builder;
	}
}
