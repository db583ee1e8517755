// Stand-in for the postal service's API server: login, registration with an OTP sent by SMS (printed
// here), OTP verification, and the forgotten-password reset.
package server;

import static server.Store.blank;
import static server.Store.bool;
import static server.Store.obj;
import static server.Store.pick;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Handles login, registration with a phone OTP, OTP verification and the password reset, all
 * against the store's shared "users" rows and its "otps" object. A user is expected to go through
 * register, then verifyOtp, then login, since login refuses unverified users. To reset a password,
 * forgotPassword comes first and then resetPassword. sendOtp draws a six-digit code and files it
 * under the stored phone number, replacing any earlier code for that number. takeOtp checks an
 * entered code against that entry and removes it on a match, so each code works once. Missing
 * fields give 422, and failed lookups or checks give 402 or 422.
 */
final class Accounts {
    private final Store store;
    private final Random random = new SecureRandom();

    Accounts(Store store) {
        this.store = store;
    }

    Reply login(Request r) {
        String phone = r.field("phone_number"), password = r.field("password");
        if (blank(phone)) return Reply.invalid(422, "phone_number", "The phone number field is required.");
        if (blank(password)) return Reply.invalid(422, "password", "The password field is required.");
        JsonObject user = store.find("users", "phone_number", phone);
        if (user == null) return Reply.invalid(402, "phone_number", "The phone number is not registered.");
        if (!bool(user, "verified")) return Reply.invalid(402, "phone_number", "The phone number is not verified yet.");
        if (!password.equals(str(user, "password"))) return Reply.invalid(402, "password", "The password is incorrect.");
        // The reply pairs the token from store.issueToken with only id, name, phone_number and
        // po_box_status, so the stored password and the verified flag never reach the app.
        return Reply.ok(obj("token", store.issueToken(user), "user", pick(user, "id", "name", "phone_number", "po_box_status")));
    }

    /** A new user stays unverified until the OTP sent to the phone comes back. */
    Reply register(Request r) {
        String phone = r.field("phone_number"), password = r.field("password");
        if (blank(phone)) return Reply.invalid(422, "phone_number", "The phone number field is required.");
        JsonObject user = store.find("users", "phone_number", phone);
        // An existing but unverified user may register again: the same row is reused, and its name
        // and password are overwritten, and a new OTP replaces the old one.
        if (user != null && bool(user, "verified")) {
            return Reply.invalid(422, "phone_number", "The phone number has already been taken.");
        }
        // The blank check above only covered the phone, so a missing password is caught here. Its
        // length is counted in chars.
        if (password == null || password.length() < 8) {
            return Reply.invalid(422, "password", "The password must be at least 8 characters.");
        }
        if (!password.equals(r.field("password_confirmation"))) {
            return Reply.invalid(422, "password", "The password confirmation does not match");
        }
        // A new row gets the trimmed phone number, an id from store.nextId, the status "not_apply"
        // and an empty tracked array.
        if (user == null) {
            user = obj("id", store.nextId("users"), "phone_number", phone.trim(), "po_box_status", "not_apply", "tracked", new JsonArray());
            store.data.getAsJsonArray("users").add(user);
        }
        user.addProperty("name", r.field("name"));
        user.addProperty("password", password);
        user.addProperty("verified", false);
        // The OTP is keyed by the stored, trimmed number, which is the key takeOtp later looks up.
        // The reply message echoes the number as it was typed.
        sendOtp(str(user, "phone_number"));
        return Reply.ok(obj("message", "An OTP code has been sent to " + phone + "."));
    }

    Reply verifyOtp(Request r) {
        JsonObject user = store.find("users", "phone_number", r.field("phone_number"));
        if (user == null) return Reply.invalid(422, "phone_number", "The selected phone number is invalid.");
        if (!takeOtp(user, r.field("otp_code"))) return Reply.invalid(422, "otp_code", "The otp code is invalid.");
        user.addProperty("verified", true);
        return Reply.ok(obj("message", "Your phone number is verified."));
    }

    Reply forgotPassword(Request r) {
        String phone = r.field("phone_number");
        if (blank(phone)) return Reply.invalid(422, "phone_number", "The phone number field is required.");
        JsonObject user = store.find("users", "phone_number", phone);
        // Any registered user can ask for a reset code, whether verified or not.
        if (user == null) return Reply.invalid(402, "phone_number", "The selected phone number is invalid.");
        sendOtp(str(user, "phone_number"));
        return Reply.ok(obj("message", "An OTP code has been sent to " + phone + "."));
    }

    Reply resetPassword(Request r) {
        String password = r.field("password");
        JsonObject user = store.find("users", "phone_number", r.field("phone_number"));
        if (user == null) return Reply.invalid(402, "phone_number", "The selected phone number is invalid.");
        // The password is checked before takeOtp runs, so a rejected password leaves the code
        // unspent for a retry.
        if (password == null || password.length() < 8) {
            return Reply.invalid(402, "password", "The password must be at least 8 characters.");
        }
        if (!takeOtp(user, r.field("otp_code"))) return Reply.invalid(422, "otp_code", "The otp code is invalid.");
        user.addProperty("password", password);
        // The reset also marks the user verified, because a matching OTP proves the phone.
        user.addProperty("verified", true);
        return Reply.ok(obj("message", "Your password has been reset."));
    }

    private void sendOtp(String phone) {
        // "%06d" zero-pads the draw from 0 to 999999, so for example 4217 becomes "004217".
        String otp = String.format("%06d", random.nextInt(1_000_000));
        store.data.getAsJsonObject("otps").addProperty(phone, otp);
        StandInServer.sendSms(phone, otp);
    }

    /** Whether this is the OTP issued to the user's phone; a right one is used up. */
    private boolean takeOtp(JsonObject user, String otp) {
        JsonObject otps = store.data.getAsJsonObject("otps");
        String phone = str(user, "phone_number");
        // Only the entered code is trimmed, and it must equal the stored code for that phone.
        if (otp == null || !otp.trim().equals(str(otps, phone))) return false;
        // Removing the entry makes the code single-use: sending it a second time fails.
        otps.remove(phone);
        return true;
    }
}
