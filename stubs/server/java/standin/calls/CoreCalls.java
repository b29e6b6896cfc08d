// Stands in for the server's sign-in, one-time code, password, sign-out, profile and master data calls.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;
import standin.StandInServer;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Users are data/users.json. Sign-in accepts a seeded user name (the app sends its password
 * encrypted with a key it keeps) and opens a session, whose number is the reply's UserDBId; the
 * one-time code it issues is written to the log, and verifyOtp with that code signs the session in.
 */
public final class CoreCalls {
    private static final SecureRandom RANDOM = new SecureRandom();

    private CoreCalls() {
    }

    public static JsonObject signIn(Call call) {
        JsonObject user = Data.find("users", "UserName", call.str("UserName").trim());
        if (user == null) return connectReply(-50001, "The user name is not known.", 0, null);
        if (call.str("ForcedLogin").equals("Y")) {
            Data.SESSIONS.values().removeIf(s -> s.user == user);
        } else if (Data.SESSIONS.values().stream().anyMatch(s -> s.user == user && s.verified)) {
            return connectReply(-50167, "The user is signed in elsewhere.", 0, null);
        }
        if (user.get("PasswordExpired").getAsString().equals("Y")) return connectReply(-50222, "The password has expired.", 0, null);
        String otp = String.format("%06d", RANDOM.nextInt(1000000));
        int id = Data.newSession(user, otp).id;
        StandInServer.LOG.info("One-time code for " + user.get("UserName").getAsString() + " (" + call.str("platformName")
                + " " + call.str("platformVersion") + "): " + otp);
        JsonObject reply = connectReply(0, "", id, Call.obj("UserName", user.get("UserName"), "PersonalName", user.get("PersonalName"),
                "FamilyName", user.get("FamilyName"), "LoginUserIndex", user.get("LoginUserIndex"), "MailId", user.get("MailId"),
                "CabinetName", "iwdms", "UserPasswordExpire", "N"));
        JsonArray otpArray = new JsonArray();
        otpArray.add(Call.obj("mobileFlag", "Y", "emailFlag", "Y", "generateOTP", "Y", "TimeLimit", 120));
        reply.add("otpArray", otpArray);
        reply.addProperty("token", UUID.randomUUID().toString());
        return reply;
    }

    private static JsonObject connectReply(int status, String error, int userDbId, JsonObject cabinet) {
        return Call.obj("NGOConnectCabinet_Output", Call.obj("Status", status, "Error", error, "UserDBId", userDbId,
                "Option", "NGOConnectCabinet", "UserType", "U", "Cabinet", cabinet));
    }

    public static JsonObject verifyOtp(Call call) {
        Data.Session session = Data.SESSIONS.get(call.num("UserDBId"));
        if (session == null || !session.user.get("UserName").getAsString().equalsIgnoreCase(call.str("UserName").trim())
                || !session.otp.equals(call.str("otpEntered").trim())) {
            return Call.obj("Status", 1, "Error", "The one-time code is not right.", "ResultSet", new JsonArray());
        }
        session.verified = true;
        JsonArray result = new JsonArray();
        result.add(Call.obj("OtpVerificationStatus", "Verified"));
        return Call.obj("Status", 0, "Error", null, "ResultSet", result);
    }

    public static JsonObject getUserProfile(Call call) {
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", 0, "ResultSet", call.user().get("Profile")));
    }

    public static JsonObject updateUser(Call call) {
        JsonObject user = call.user();
        JsonObject profile = user.getAsJsonObject("Profile");
        profile.addProperty("SMSEnable", call.str("SMSEnable"));
        profile.addProperty("EmailEnable", call.str("emailEnbale"));
        return Call.obj("updateUserStatus_Output", Call.obj("Status", 0,
                "Resultset", Call.obj("UpdateStatus", "Success", "UserName", user.get("UserName"))));
    }

    public static JsonObject changePassword(Call call) {
        JsonObject user = Data.find("users", "UserName", call.str("UserName").trim());
        if (user == null || call.str("Password").isEmpty()) {
            return Call.obj("NGOChangeUserPassword_Output", Call.obj("Status", -1, "Error", "The password could not be changed.", "Option", ""));
        }
        user.addProperty("PasswordExpired", "N");
        return Call.obj("NGOChangeUserPassword_Output", Call.obj("Status", 0, "Error", "", "Option", "NGOChangeUserPassword"));
    }

    public static JsonObject requestPasswordReset(Call call) {
        JsonObject user = Data.find("users", "UserName", call.str("UserName").trim());
        if (user == null) return Call.obj("ForgotPassword_Output", Call.obj("Status", 1, "Error", "The user name is not known.", "OTP", ""));
        String otp = "";
        if (call.str("OptionValue").equals("OTPVerify")) {
            otp = String.format("%06d", RANDOM.nextInt(1000000));
            StandInServer.LOG.info("Password reset code for " + user.get("UserName").getAsString() + ": " + otp);
        } else {
            StandInServer.LOG.info("New password sent to " + user.get("MailId").getAsString());
        }
        return Call.obj("ForgotPassword_Output", Call.obj("Status", 0, "Error", "", "OTP", otp));
    }

    public static JsonObject signOut(Call call) {
        Data.Session session = Data.SESSIONS.remove(call.num("UserDBId"));
        return Call.obj("NGODisconnectCabinet_Output", Call.obj("Status", 0, "Error", "", "Option", "NGODisconnectCabinet",
                "LoginUserIndex", session == null ? "" : session.user.get("LoginUserIndex").getAsString(), "UserDBId", call.str("UserDBId")));
    }

    /** Rows of data/masterdata.json of the asked MasterType, narrowed by the department, section and taluka sent. */
    public static JsonObject fetchMasterData(Call call) {
        call.user();
        JsonArray values = new JsonArray();
        for (JsonElement e : Data.table("masterdata")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("MasterType").getAsString().equalsIgnoreCase(call.str("MasterType"))
                    && fits(row, call, "DepartmentName") && fits(row, call, "SectionName") && fits(row, call, "TalukaName")) {
                values.add(row.get("Value"));
            }
        }
        return Call.obj("ExecuteAPI_Output", Call.obj("Status", 0, "Error", "", "ResultSet", values));
    }

    private static boolean fits(JsonObject row, Call call, String field) {
        String asked = call.str(field).trim();
        return asked.isEmpty() || !row.has(field) || row.get(field).getAsString().equalsIgnoreCase(asked);
    }
}
