// Part of the REST stand-in (see RestServer): log-in by one-time code, the user's profile and account balance.
package stubs;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

public class AccountViews {

    private static final SecureRandom random = new SecureRandom();

    static void register(RestServer s) {
        s.seed("account.json");

        // Makes a code for the e-mail (or, with otp_option "mobile", the phone number) and prints it, standing in
        // for the message that carries it.
        s.view("generateOTPForLogin", form -> {
            boolean mobile = "mobile".equals(form.get("otp_option"));
            JsonObject user = mobile ? s.first("users", "user_phone", form.get("user_mobile"))
                    : s.first("users", "user_email", form.get("user_email"));
            if (user == null) {
                return RestServer.answer(false, "No account", new com.google.gson.JsonPrimitive("No account for this e-mail"));
            }
            JsonObject otp = new JsonObject();
            otp.addProperty("user_id", user.get("id").getAsString());
            otp.addProperty("user_email", form.get("user_email"));
            otp.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
            s.insert("otps", otp);
            System.out.println("OTP for " + form.get(mobile ? "user_mobile" : "user_email") + ": "
                    + otp.get("code").getAsString());
            JsonObject answer = RestServer.answer(true, "OTP sent", null);
            answer.addProperty("otp_id", otp.get("id").getAsString());
            return answer;
        });

        s.view("verifyOTPForLogin", form -> {
            JsonObject otp = s.first("otps", "id", form.get("otp_id"), "user_email", form.get("user_email"),
                    "code", form.get("enter_otp"));
            if (otp == null) {
                return RestServer.answer(false, "Invalid OTP", new com.google.gson.JsonPrimitive("Invalid OTP, please try again"));
            }
            s.delete("otps", "id", otp.get("id").getAsString());
            JsonObject answer = RestServer.answer(true, "Login successful", null);
            answer.addProperty("user_id", otp.get("user_id").getAsString());
            return answer;
        });

        s.view("userprofile", form -> {
            JsonObject user = s.first("users", "id", form.get("user_id"));
            return user == null ? RestServer.answer(false, "No such user", new com.google.gson.JsonPrimitive("No such user"))
                    : RestServer.answer(true, "User profile", user);
        });

        // The caller reads `data` as the balance whatever `success` says.
        s.view("myAccountBalance", form -> {
            JsonObject user = s.first("users", "id", form.get("user_id"));
            return RestServer.answer(user != null, user != null ? "Account balance" : "No such user",
                    new com.google.gson.JsonPrimitive(user != null ? user.get("balance").getAsString() : "0"));
        });
    }

    /** The code last made for an e-mail (what the e-mail would carry), or null. */
    public static String lastCode(RestServer s, String email) {
        java.util.List<JsonObject> otps = s.where("otps", "user_email", email);
        return otps.isEmpty() ? null : otps.get(otps.size() - 1).get("code").getAsString();
    }
}
