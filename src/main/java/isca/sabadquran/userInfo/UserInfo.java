package isca.sabadquran.userInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user's profile as the a_user_info answer gives it. Any key missing from the JSON leaves its
 * field null.
 */
public class UserInfo {

    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("field_user_name")
    @Expose
    private String fieldUserName;
    @SerializedName("field_user_about")
    @Expose
    private String fieldUserAbout;
    @SerializedName("user_site")
    @Expose
    private String userSite;
    @SerializedName("field_phon")
    @Expose
    private String fieldPhon;
    @SerializedName("mail")
    @Expose
    private String mail;
    @SerializedName("field_organization")
    @Expose
    private String fieldOrganization;
    @SerializedName("field_address")
    @Expose
    private String fieldAddress;
    /**
     * The time of the user's last visit, as text.
     */
    @SerializedName("access")
    @Expose
    private String access;
    /**
     * The full address of the profile picture.
     */
    @SerializedName("user_pic")
    @Expose
    private String userPic;

    public String getUid() {
        return uid;
    }

    public String getFieldUserName() {
        return fieldUserName;
    }

    public String getFieldUserAbout() {
        return fieldUserAbout;
    }

    public String getUserSite() {
        return userSite;
    }

    public String getFieldPhon() {
        return fieldPhon;
    }

    public String getMail() {
        return mail;
    }

    public String getFieldOrganization() {
        return fieldOrganization;
    }

    public String getFieldAddress() {
        return fieldAddress;
    }

    public String getAccess() {
        return access;
    }

    public String getUserPic() {
        return userPic;
    }

}
