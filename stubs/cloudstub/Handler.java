/*
 * Part of the stand-in for the app's cloud API (see CloudServer): one endpoint's work.
 */
package cloudstub;

import com.google.gson.JsonObject;

/**
 * Answers one API call. Runs while the server holds the state lock, so it may read and change
 * CloudState freely. The returned object is written as the JSON answer (see Call.ok, Call.fail).
 */
interface Handler {
    JsonObject handle(Call call);
}
