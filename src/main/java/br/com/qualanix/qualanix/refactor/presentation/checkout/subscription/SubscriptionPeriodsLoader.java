/*
 * Supplies the fixed list of subscription periods shown by the period picker, parsing an embedded
 * JSON array with Gson on every call. Each element holds a days count and a display message. A
 * parsing failure is logged and null is returned instead of a list.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.subscription;

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionPeriodsModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.theme.CrashReporter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionPeriodsLoader {
	public static List<SubscriptionPeriodsModel> loadPeriods() {
		try {
			// Holds 23 ascending entries: 30 to 120 days in steps of 5, then 150 to 240 in steps
			// of 30, each paired with its Portuguese label.
			final String json = "[  \n   {  \n      \"days\":30,\n      \"message\":\"30 dias (1 mês)\"\n   },\n   {  \n      \"days\":35,\n      \"message\":\"35 dias\"\n   },\n   {  \n      \"days\":40,\n      \"message\":\"40 dias\"\n   },\n   {  \n      \"days\":45,\n      \"message\":\"45 dias\"\n   },\n   {  \n      \"days\":50,\n      \"message\":\"50 dias\"\n   },\n   {  \n      \"days\":55,\n      \"message\":\"55 dias\"\n   },\n   {  \n      \"days\":60,\n      \"message\":\"60 dias (2 meses)\"\n   },\n   {  \n      \"days\":65,\n      \"message\":\"65 dias\"\n   },\n   {  \n      \"days\":70,\n      \"message\":\"70 dias\"\n   },\n   {  \n      \"days\":75,\n      \"message\":\"75 dias\"\n   },\n   {  \n      \"days\":80,\n      \"message\":\"80 dias\"\n   },\n   {  \n      \"days\":85,\n      \"message\":\"85 dias\"\n   },\n   {  \n      \"days\":90,\n      \"message\":\"90 dias (3 meses)\"\n   },\n   {  \n      \"days\":95,\n      \"message\":\"95 dias\"\n   },\n   {  \n      \"days\":100,\n      \"message\":\"100 dias\"\n   },\n   {  \n      \"days\":105,\n      \"message\":\"105 dias\"\n   },\n   {  \n      \"days\":110,\n      \"message\":\"110 dias\"\n   },\n   {  \n      \"days\":115,\n      \"message\":\"115 dias\"\n   },\n   {  \n      \"days\":120,\n      \"message\":\"120 dias (4 meses)\"\n   },\n   {  \n      \"days\":150,\n      \"message\":\"150 dias (5 meses)\"\n   },\n   {  \n      \"days\":180,\n      \"message\":\"180 dias (6 meses)\"\n   },\n   {  \n      \"days\":210,\n      \"message\":\"210 dias (7 meses)\"\n   },\n   {  \n      \"days\":240,\n      \"message\":\"240 dias (8 meses)\"\n   }\n]";
			final Gson gson = new Gson();
			// The anonymous TypeToken subclass keeps the ArrayList element type at runtime, so
			// Gson builds SubscriptionPeriodsModel objects rather than generic maps.
			final Type type = new TypeToken<ArrayList<SubscriptionPeriodsModel>>() {}.getType();

			return gson.fromJson(json, type);
		} catch (Exception e) {
			CrashReporter.logException(e);
			// Callers get null here, not an empty list.
			return null;
		}
	}
}
