/*
 * Final class with no fields; Gson serializes an instance as an empty JSON object.
 */
package br.com.qualanix.qualanix.refactor.rest.request;

public final class EmptyRequest {
}
