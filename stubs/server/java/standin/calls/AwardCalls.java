// Stands in for the server's award calls: published awards, award tracking and the winners of an award.
package standin.calls;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Call;
import standin.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Awards are data/awards.json, one record per published award with its tracking file fields and its
 * winners. A filter value that is empty or "All" matches every award.
 */
public final class AwardCalls {
    private static final String[] PUBLISHED = {"awardtype", "awardpublishedby", "awardcategory", "lastdateofnomination", "awardsubcategory",
            "awardindex", "awardperiod", "applicableFor", "deptAddressGu", "awardpublisherdepartment", "deptAddress", "awardname",
            "publishstatus", "publishedbyuser"};

    private AwardCalls() {
    }

    /** CallName GetPublishAward: published awards by AwardNameGet, PublishedByGet (department) and AwardPeriodGet. */
    public static JsonObject getPublishAward(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : awards()) {
            if (matches(call.str("AwardNameGet"), a, "awardname") && matches(call.str("PublishedByGet"), a, "awardpublisherdepartment")
                    && matches(call.str("AwardPeriodGet"), a, "awardperiod")) {
                JsonObject row = new JsonObject();
                for (String f : PUBLISHED) row.add(f, a.get(f));
                rows.add(row);
            }
        }
        return Call.obj("NGO_GETPublishAward", Call.obj("Status", 0, "Total Count", String.valueOf(rows.size()), "ResultSet", rows));
    }

    /** CallName GetTrackingData: award files by AwardName, AwardYear, AwardStatus and AwardDepartment. */
    public static JsonObject fetchAwardTracking(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : awards()) {
            if (matches(call.str("AwardName"), a, "awardname") && matches(call.str("AwardYear"), a, "awardperiod")
                    && matches(call.str("AwardStatus"), a, "FileStatus") && matches(call.str("AwardDepartment"), a, "Department")) {
                rows.add(Call.obj("awardNameField", a.get("awardname"), "awardNameFieldGu", "", "awardCategoryField", a.get("awardcategory"),
                        "awardCategoryFieldGu", "", "awardDepartmentField", a.get("Department"), "awardDepartmentFieldGu", "",
                        "AwardFileStatusField", a.get("FileStatus"), "awardRegistrationDateField", a.get("RegistrationDate"),
                        "awardReferenceNumberField", a.get("ReferenceNumber"), "awardFileNumberField", a.get("FileNumber"),
                        "AwardFileOwnerField", a.get("FileOwner")));
            }
        }
        return Call.obj("NGO_GETTracking", Call.obj("Status", rows.isEmpty() ? 1 : 0, "ResultSet", rows));
    }

    /** The winners of the award named by AwardName (with AwardCategory and AwardPeriod when sent). */
    public static JsonObject fetchAwardWinnerDetail(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : awards()) {
            if (!a.get("awardname").getAsString().equalsIgnoreCase(call.str("AwardName")) || !matches(call.str("AwardCategory"), a, "awardcategory")
                    || !matches(call.str("AwardPeriod"), a, "awardperiod")) continue;
            for (JsonElement w : a.getAsJsonArray("Winners")) {
                JsonObject row = w.getAsJsonObject().deepCopy();
                row.add("awardName", a.get("awardname"));
                row.add("awardCategory", a.get("awardcategory"));
                row.add("awardSubCategory", a.get("awardsubcategory"));
                row.add("awardtype", a.get("awardtype"));
                row.add("awardperiod", a.get("awardperiod"));
                rows.add(row);
            }
        }
        return Call.obj("Status", rows.isEmpty() ? 1 : 0, "ResultSet", rows);
    }

    /** The award search's filter choices by CallName: names, periods, offices, categories, sub-categories, publishers. */
    public static JsonObject fetchData(Call call) {
        call.user();
        String field;
        switch (call.str("CallName")) {
            case "GetAwardName": field = "awardname"; break;
            case "GetAwardPeriod": field = "awardperiod"; break;
            case "GetAwardOfficeData": field = "Department"; break;
            case "GetAwardCategory": field = "awardcategory"; break;
            case "GetAwardSubCategory": field = "awardsubcategory"; break;
            case "GetAwardPublish": field = "awardpublisherdepartment"; break;
            default: return Call.obj("Status", 18, "ResultSet", List.of());
        }
        java.util.Set<String> values = new java.util.LinkedHashSet<>();
        for (JsonObject a : awards()) values.add(a.get(field).getAsString());
        return Call.obj("Status", 0, "ResultSet", new ArrayList<>(values));
    }

    /** The published awards' winner lists: one row per award matching AwardName, AwardCategory, AwardSubCategory and AwardPeriod. */
    public static JsonObject getAwardWinnerDetail(Call call) {
        call.user();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject a : awards()) {
            if (!matches(call.str("AwardName"), a, "awardname") || !matches(call.str("AwardCategory"), a, "awardcategory")
                    || !matches(call.str("AwardSubCategory"), a, "awardsubcategory") || !matches(call.str("AwardPeriod"), a, "awardperiod")
                    || a.getAsJsonArray("Winners").size() == 0) continue;
            rows.add(Call.obj("awardname", a.get("awardname"), "awardnameGu", "", "awardcategory", a.get("awardcategory"), "awardcategoryGu", "",
                    "awardsubcategory", a.get("awardsubcategory"), "awardsubcategoryGu", "", "awardperiod", a.get("awardperiod"),
                    "awardApplicableFor", a.get("applicableFor"), "awardApplicableForGu", "", "awarddeclarattiondate", a.get("lastdateofnomination")));
        }
        return Call.obj("Status", rows.isEmpty() ? 1 : 0, "TTotalCount", String.valueOf(rows.size()), "ResultSet", rows);
    }

    /** The detail of the published award AwardIndex. */
    public static JsonObject getAwardPublishDetail(Call call) {
        call.user();
        for (JsonObject a : awards()) {
            if (!a.get("awardindex").getAsString().equals(call.str("AwardIndex"))) continue;
            JsonObject detail = Call.obj("Award_Name", a.get("awardname"), "Award_Category", a.get("awardcategory"), "Award_subCategory", a.get("awardsubcategory"),
                    "Award_Period", a.get("awardperiod"), "Award_Applicablefor", a.get("applicableFor"), "Award_Publishedby", a.get("awardpublishedby"),
                    "Publisher_Department", a.get("awardpublisherdepartment"), "Award_LastDate_ofNomination", a.get("lastdateofnomination"),
                    "Award_Term", a.get("awardtype"), "Email_Id", "awards@office.example", "Award_Contact_No", "079-23250000",
                    "AwardPublish_Website", "", "CreatedByProfileId", "11", "remark", "");
            return Call.obj("NGO_GETViewDetail", Call.obj("Status", 0, "PublishedAwardDetail", List.of(detail),
                    "DepartmentData", Call.obj("Department", a.get("awardpublisherdepartment"), "DeptAddress", a.get("deptAddress"), "DeptAddressGu", a.get("deptAddressGu")),
                    "ApplicationForm", List.of(Call.obj("Formparameter", "Name of the nominee"), Call.obj("Formparameter", "Achievements")),
                    "EligibilityCriteria", List.of(Call.obj("Eligibilitycriteria", "Open to " + a.get("applicableFor").getAsString())),
                    "KeyEvaluationCriteria", List.of(Call.obj("keyCriteria", "Impact", "Marks", "50", "Remarks", ""), Call.obj("keyCriteria", "Innovation", "Marks", "50", "Remarks", "")),
                    "Documents", List.of()));
        }
        return Call.obj("NGO_GETViewDetail", Call.obj("Status", 18, "PublishedAwardDetail", List.of()));
    }

    /** The user's award nominations saved as drafts (data/awarddrafts.json rows of the user), by BatchNo. */
    public static JsonObject fetchUnfiledTappals(Call call) {
        JsonObject user = call.user();
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement e : Data.table("awarddrafts")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get("UserName").getAsString().equals(user.get("UserName").getAsString())) continue;
            // The app reads a draft's award fields from its DataDefFields (IndexName / IndexValue).
            JsonObject row = d.deepCopy();
            JsonArray fields = new JsonArray();
            for (String k : new String[]{"AwardName", "AwardCategory", "AwardSubCategory", "AwardTerm", "AwardPeriod", "ApplicantType",
                    "UserDepartment", "UserName", "AwardReferenceNumber"}) fields.add(Call.obj("IndexName", k, "IndexValue", d.get(k).getAsString()));
            if (d.has("DataDefFields")) fields.addAll(d.getAsJsonArray("DataDefFields"));
            row.add("DataDefFields", fields);
            mine.add(row);
        }
        List<JsonElement> page = call.page(mine);
        int pages = Math.max(1, (mine.size() + 9) / 10);
        return Call.obj("Status", 0, "ResultSet", page, "TotalRecords", String.valueOf(mine.size()), "PageNo", String.valueOf(pages),
                "NextBatch", String.valueOf(pages > Math.max(1, call.num("BatchNo"))), "PrevBatch", String.valueOf(call.num("BatchNo") > 1));
    }

    /**
     * The award file's detail (GetAwardData): by DocumentIndex (an award's index or a draft's document
     * index) or ProcessInstanceId (an award's ReferenceNumber or file number); the award fields, the
     * application form, participants, key evaluation and eligibility.
     */
    public static JsonObject getAwardData(Call call) {
        JsonObject user = call.user();
        JsonObject award = null;
        for (JsonObject a : awards()) {
            String doc = call.str("DocumentIndex"), pid = call.str("ProcessInstanceId");
            if ((!doc.isBlank() && doc.equals(a.get("awardindex").getAsString()))
                    || (!pid.isBlank() && (pid.equals(a.get("ReferenceNumber").getAsString()) || pid.equals(a.get("FileNumber").getAsString())))) award = a;
        }
        if (award == null) {
            for (JsonElement e : Data.table("awarddrafts")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("DocumentIndex").getAsString().equals(call.str("DocumentIndex"))) {
                    for (JsonObject a : awards()) if (a.get("awardname").getAsString().equals(d.get("AwardName").getAsString())) award = a;
                }
            }
        }
        if (award == null) award = awards().get(0);
        List<JsonElement> fields = new ArrayList<>();
        String[][] keys = {{"AwardName", "awardname"}, {"AwardCategory", "awardcategory"}, {"AwardSubCategory", "awardsubcategory"},
                {"AwardTerm", "awardtype"}, {"AwardPeriod", "awardperiod"}, {"AwardApplicableFor", "applicableFor"},
                {"AwardPublishedBy", "publishedbyuser"}, {"OfficeNamePublisher", "awardpublisherdepartment"}, {"Department", "Department"},
                {"Designation", "Designation"}, {"createdUnderType", "createdUnderType"}, {"officeDistrict", "officeDistrict"}, {"officeName", "officeName"}};
        for (String[] k : keys) fields.add(Call.obj("IndexName", k[0], "IndexValue", award.get(k[1]).getAsString()));
        fields.add(Call.obj("IndexName", "ApplicantNominatedBy", "IndexValue", user.getAsJsonObject("Profile").get("FullName").getAsString()));
        JsonObject detail = Call.obj("Status", 0, "FolderIndex", 0, "DocumentIndex", Integer.parseInt(award.get("awardindex").getAsString()), "Fields", fields,
                "applicationForm", List.of(Call.obj("Formparameter", "Achievements", "Remarks", "Computerised the land records of the district")),
                "ParticipantDetail", List.of(Call.obj("ParticipantName", user.getAsJsonObject("Profile").get("FullName").getAsString(),
                        "Participantoccupation", "Officer", "Participantcontactnumber", user.getAsJsonObject("Profile").get("Contact").getAsString(),
                        "ParticipantemailId", user.getAsJsonObject("Profile").get("EmailAddress").getAsString())),
                "keyEvaluation", List.of(Call.obj("TotalMarks", "100", "TotalAsMarks", "0", "Data", List.of(
                        Call.obj("Id", "1", "Criteriadetails", "Impact", "Marks", "50", "AssessorMarks", "", "AssessorName", "", "AssessorRemarks", "",
                                "Candidaterating", "", "Candidateremarks", "", "AwardRegistrationId", award.get("awardindex").getAsString(), "Remarkslength", "250")))),
                "eligibilityCriteria", List.of(Call.obj("Eligibilitycriteria", "Open to " + award.get("applicableFor").getAsString())),
                "AwardDocument", documents(award));
        return Call.obj("NGOGetDocumentProperty_Output", detail);
    }

    /** The award file's documents: data/filedocuments.json rows of Kind Award under its ReferenceNumber (DownloadDocument serves their Data by ImageIndex). */
    private static List<JsonElement> documents(JsonObject award) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : Data.table("filedocuments")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("Kind").getAsString().equals("Award") && d.get("ProcessInstanceId").getAsString().equals(award.get("ReferenceNumber").getAsString())) {
                rows.add(Call.obj("Owner", d.get("Owner").getAsString(), "VolIndex", "1", "NoOfPages", "1", "ISIndex", d.get("ImageIndex").getAsString(),
                        "CreatedByAppName", d.get("CreatedByAppName").getAsString(), "ProfilId", "", "UserDisplayName", d.get("Owner").getAsString(),
                        "DocumentName", d.get("DocumentName").getAsString(), "DocumentIndex", d.get("DocumentIndex").getAsString()));
            }
        }
        return rows;
    }

    private static boolean matches(String filter, JsonObject award, String field) {
        return filter == null || filter.isEmpty() || filter.equalsIgnoreCase("All") || award.get(field).getAsString().equalsIgnoreCase(filter);
    }

    private static List<JsonObject> awards() {
        List<JsonObject> list = new ArrayList<>();
        JsonArray table = Data.table("awards");
        for (JsonElement e : table) list.add(e.getAsJsonObject());
        return list;
    }
}
