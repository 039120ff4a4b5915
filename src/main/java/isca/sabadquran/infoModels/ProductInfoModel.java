/*
 * Holds one product record that Gson decodes from a JSON object. Each key named in a
 * @SerializedName annotation is copied into the matching Java field, and plain getters and setters
 * expose those fields. Single values are kept as Strings and multi-valued keys as Lists, so any
 * parsing of counts, sizes or versions is left to the code that reads them. No field depends on
 * another, the accessors run no checks, and they can be called in any order.
 */
package isca.sabadquran.infoModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class declares no constructor, so the implicit no-argument constructor exists and Gson can
 * use it; the field initializers run before values from the JSON are written. A key missing from
 * the JSON leaves its field null, so any getter here may return null and callers must check before
 * use.
 */
public class ProductInfoModel {
    @SerializedName("nid")
    @Expose
    private String nid;
    /**
     * Kept as a String even when the server may send a number: Gson's String adapter takes a JSON
     * number and stores its literal text. A JSON object or array here makes decoding throw
     * JsonSyntaxException.
     */
    @SerializedName("users_node_uid")
    @Expose
    private String usersNodeUid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("mail")
    @Expose
    private String mail;
    /**
     * The field uName maps to key "u_name", and its accessors are getUName and setUName. Gson
     * writes the field directly, so accessor names play no part in decoding.
     */
    @SerializedName("u_name")
    @Expose
    private String uName;
    /**
     * Stored exactly as the JSON string gives it; nothing here resolves, checks or loads the
     * image.
     */
    @SerializedName("field_image")
    @Expose
    private String fieldImage;
    @SerializedName("field_image_icon")
    @Expose
    private String fieldImageIcon;
    @SerializedName("field_dimension")
    @Expose
    private String fieldDimension;
    @SerializedName("field_photo_banner")
    @Expose
    private String fieldPhotoBanner;
    @SerializedName("field_proportion")
    @Expose
    private String fieldProportion;
    @SerializedName("field_material")
    @Expose
    private String fieldMaterial;
    @SerializedName("field_honors")
    @Expose
    private String fieldHonors;
    /**
     * Distinct from fieldMethodsSupplying1 further down, which maps to the key with the "_1"
     * suffix. Gson treats them as two separate keys, and a JSON carrying both fills both.
     */
    @SerializedName("field_methods_supplying")
    @Expose
    private String fieldMethodsSupplying;
    /**
     * A String rather than a number, so comparing or sorting by this value needs parsing first.
     */
    @SerializedName("field_year")
    @Expose
    private String fieldYear;
    @SerializedName("field_it_format")
    @Expose
    private String fieldItFormat;
    @SerializedName("field_media_format")
    @Expose
    private String fieldMediaFormat;
    @SerializedName("field_art_format")
    @Expose
    private String fieldArtFormat;
    @SerializedName("field_location")
    @Expose
    private String fieldLocation;
    @SerializedName("field_category")
    @Expose
    private String fieldCategory;
    @SerializedName("field_weight")
    @Expose
    private String fieldWeight;
    /**
     * Used under its own name and key; decoding treats it like any other String field.
     */
    @SerializedName("pub_sardabir")
    @Expose
    private String pubSardabir;
    @SerializedName("field_research_format")
    @Expose
    private String fieldResearchFormat;
    @SerializedName("field_fun_format")
    @Expose
    private String fieldFunFormat;
    @SerializedName("field_volume_book")
    @Expose
    private String fieldVolumeBook;
    /**
     * A JSON number is kept as text: a value of 120 arrives here as "120" and 2.0 as "2.0".
     * Callers that need arithmetic must parse it and handle a null or non-numeric value.
     */
    @SerializedName("field_pages")
    @Expose
    private String fieldPages;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("field_inlaid_type")
    @Expose
    private String fieldInlaidType;
    @SerializedName("field_research_branch")
    @Expose
    private String fieldResearchBranch;
    /**
     * Maps to "field_methods_supplying_1", a different key from the one feeding
     * fieldMethodsSupplying.
     */
    @SerializedName("field_methods_supplying_1")
    @Expose
    private String fieldMethodsSupplying1;
    @SerializedName("field_brochure_type")
    @Expose
    private String fieldBrochureType;
    @SerializedName("field_book_cover")
    @Expose
    private String fieldBookCover;
    @SerializedName("field_articlepublisher_num")
    @Expose
    private String fieldArticlepublisherNum;
    @SerializedName("field_licensing_authority")
    @Expose
    private String fieldLicensingAuthority;
    @SerializedName("field_articlepublisher")
    @Expose
    private String fieldArticlepublisher;
    @SerializedName("field_publishing_branch")
    @Expose
    private String fieldPublishingBranch;
    @SerializedName("field_stand_type")
    @Expose
    private String fieldStandType;
    @SerializedName("field_sticker_type")
    @Expose
    private String fieldStickerType;
    @SerializedName("field_billboard_type")
    @Expose
    private String fieldBillboardType;
    @SerializedName("field_illustration_type")
    @Expose
    private String fieldIllustrationType;
    @SerializedName("field_memoir_type")
    @Expose
    private String fieldMemoirType;
    @SerializedName("field_calligraphy_type")
    @Expose
    private String fieldCalligraphyType;
    @SerializedName("field_story_type")
    @Expose
    private String fieldStoryType;
    @SerializedName("field_pottery_type")
    @Expose
    private String fieldPotteryType;
    @SerializedName("field_poetry_type")
    @Expose
    private String fieldPoetryType;
    @SerializedName("field_picture_type")
    @Expose
    private String fieldPictureType;
    @SerializedName("field_screenplay_type")
    @Expose
    private String fieldScreenplayType;
    @SerializedName("field_sculpture_type")
    @Expose
    private String fieldSculptureType;
    @SerializedName("field_painting_type")
    @Expose
    private String fieldPaintingType;
    @SerializedName("field_radio_show")
    @Expose
    private String fieldRadioShow;
    @SerializedName("field_drama_type")
    @Expose
    private String fieldDramaType;
    @SerializedName("field_gilding_type")
    @Expose
    private String fieldGildingType;
    @SerializedName("field_caricature_type")
    @Expose
    private String fieldCaricatureType;
    @SerializedName("field_tiling_type")
    @Expose
    private String fieldTilingType;
    @SerializedName("field_comicstrip_type")
    @Expose
    private String fieldComicstripType;
    /**
     * The Java name mirrors the JSON key "field_media_semmary" letter for letter. Changing the
     * string in the annotation would stop decoding unless the server key changes too.
     */
    @SerializedName("field_media_semmary")
    @Expose
    private String fieldMediaSemmary;
    @SerializedName("field_content_art")
    @Expose
    private String fieldContentArt;
    @SerializedName("field_media_time")
    @Expose
    private String fieldMediaTime;
    @SerializedName("field_media_genre")
    @Expose
    private String fieldMediaGenre;
    @SerializedName("field_media_publication_date")
    @Expose
    private String fieldMediaPublicationDate;
    @SerializedName("field_media_production_date")
    @Expose
    private String fieldMediaProductionDate;
    @SerializedName("field_media_distributor")
    @Expose
    private String fieldMediaDistributor;
    @SerializedName("field_executor")
    @Expose
    private String fieldExecutor;
    @SerializedName("field_thinker")
    @Expose
    private String fieldThinker;
    /**
     * Maps to the "_1" variant of the research branch key. It is independent of
     * fieldResearchBranch, and the two can hold different values.
     */
    @SerializedName("field_research_branch_1")
    @Expose
    private String fieldResearchBranch1;
    /**
     * Holds the raw string from key "regect_node"; any meaning attached to its value is decided by
     * callers, not here.
     */
    @SerializedName("regect_node")
    @Expose
    private String regectNode;
    @SerializedName("field_conference_scope")
    @Expose
    private String fieldConferenceScope;
    /**
     * Setting the field to null here matches the default, so an absent key or a JSON null leaves
     * it null rather than empty. An empty JSON array gives an empty list. A bare string where an
     * array is expected makes Gson throw JsonSyntaxException.
     */
    @SerializedName("field_photos")
    @Expose
    private List<String> fieldPhotos = null;
    /**
     * Same rules as fieldPhotos: null when absent, and each element is a JSON string or a number
     * converted to its text.
     */
    @SerializedName("field_language")
    @Expose
    private List<String> fieldLanguage = null;
    @SerializedName("field_audience_gender")
    @Expose
    private List<String> fieldAudienceGender = null;
    @SerializedName("field_audience_age")
    @Expose
    private List<String> fieldAudienceAge = null;
    @SerializedName("field_audience_education")
    @Expose
    private List<String> fieldAudienceEducation = null;
    @SerializedName("field_audience")
    @Expose
    private List<String> fieldAudience = null;
    /**
     * Callers that loop over the tags must check for null first, because a missing key does not
     * produce an empty list.
     */
    @SerializedName("field_tags")
    @Expose
    private List<String> fieldTags = null;
    /**
     * With element type Object, Gson picks each element's Java type from its JSON type: strings
     * become String, numbers Double, booleans Boolean, arrays List and objects LinkedTreeMap. For
     * example, [{"a": 1}] decodes to a list with one Map whose "a" entry is the Double 1.0, so
     * readers must check and cast.
     */
    @SerializedName("field_avamel")
    @Expose
    private List<Object> fieldAvamel = null;
    @SerializedName("field_agents")
    @Expose
    private List<String> fieldAgents = null;
    @SerializedName("field_writer")
    @Expose
    private List<String> fieldWriter = null;
    /**
     * Same decoding as fieldAvamel: elements arrive as String, Double, Boolean, List or Map
     * depending on their JSON shape.
     */
    @SerializedName("field_attachfiles")
    @Expose
    private List<Object> fieldAttachfiles = null;
    /**
     * Same Object decoding as fieldAttachfiles; a JSON integer such as 3 comes back as the Double
     * 3.0, not an Integer.
     */
    @SerializedName("field_media")
    @Expose
    private List<Object> fieldMedia = null;
    /**
     * Paired with appLink below; the two come from different keys ("link_user" and "link_node")
     * and are decoded separately.
     */
    @SerializedName("link_user")
    @Expose
    private String linkUser;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("field_volume")
    @Expose
    private String fieldVolume;
    @SerializedName("field_description")
    @Expose
    private String fieldDescription;
    @SerializedName("field_phon")
    @Expose
    private String fieldPhon;
    /**
     * Kept as text; to use it as a count, a caller must parse it, and Integer.parseInt throws
     * NumberFormatException on a null or non-numeric value, so guard the call.
     */
    @SerializedName("comment_count")
    @Expose
    private String commentCount;
    /**
     * This key has a capital letter and a space. Gson matches keys exactly, so "total_views" or
     * "Total Views" from the server would leave this field null.
     */
    @SerializedName("Total views")
    @Expose
    private String totalViews;
    /**
     * The Java name differs from the key: the JSON key "link_node" fills appLink. The class has a
     * getter but no setter for it, so after decoding it changes only through reflection.
     */
    @SerializedName("link_node")
    @Expose
    private String appLink;
    /**
     * A plain string with no normalisation; equality checks depend on the exact text and case the
     * server sends.
     */
    @SerializedName("field_os")
    @Expose
    private String fieldOs;
    /**
     * Version text compares as text unless parsed: "10".compareTo("9") is negative because '1'
     * sorts before '9', so ordering versions needs numeric parsing of each part.
     */
    @SerializedName("field_os_version")
    @Expose
    private String fieldOsVersion;

    /**
     * Returns what Gson stored from "link_node". It is the only accessor for appLink, so code that
     * builds instances by hand cannot set this value.
     */
    public String getAppLink() {
        return appLink;
    }

    public String getUName() {
        return uName;
    }

    /**
     * Overwrites the stored name with no check; passing null clears it.
     */
    public void setUName(String uName) {
        this.uName = uName;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getUsersNodeUid() {
        return usersNodeUid;
    }

    public void setUsersNodeUid(String usersNodeUid) {
        this.usersNodeUid = usersNodeUid;
    }

    public String getLinkUser() {
        return linkUser;
    }

    public void setLinkUser(String linkUser) {
        this.linkUser = linkUser;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFieldImage() {
        return fieldImage;
    }

    public void setFieldImage(String fieldImage) {
        this.fieldImage = fieldImage;
    }

    public String getFieldImageIcon() {
        return fieldImageIcon;
    }

    public void setFieldImageIcon(String fieldImageIcon) {
        this.fieldImageIcon = fieldImageIcon;
    }

    public String getFieldDimension() {
        return fieldDimension;
    }

    public void setFieldDimension(String fieldDimension) {
        this.fieldDimension = fieldDimension;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this model's state.
     */
    public List<String> getFieldPhotos() {
        return fieldPhotos;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show through
     * getFieldPhotos.
     */
    public void setFieldPhotos(List<String> fieldPhotos) {
        this.fieldPhotos = fieldPhotos;
    }

    public String getFieldPhotoBanner() {
        return fieldPhotoBanner;
    }

    public void setFieldPhotoBanner(String fieldPhotoBanner) {
        this.fieldPhotoBanner = fieldPhotoBanner;
    }

    public String getFieldProportion() {
        return fieldProportion;
    }

    public void setFieldProportion(String fieldProportion) {
        this.fieldProportion = fieldProportion;
    }

    public String getFieldMaterial() {
        return fieldMaterial;
    }

    public void setFieldMaterial(String fieldMaterial) {
        this.fieldMaterial = fieldMaterial;
    }

    public String getFieldHonors() {
        return fieldHonors;
    }

    public void setFieldHonors(String fieldHonors) {
        this.fieldHonors = fieldHonors;
    }

    /**
     * Returns the raw string or null; callers interpret its content.
     */
    public String getRegectNode() {
        return regectNode;
    }

    public void setRegectNode(String regectNode) {
        this.regectNode = regectNode;
    }

    public String getFieldMethodsSupplying() {
        return fieldMethodsSupplying;
    }

    public void setFieldMethodsSupplying(String fieldMethodsSupplying) {
        this.fieldMethodsSupplying = fieldMethodsSupplying;
    }

    /**
     * Like every list getter here, returns null when the key was absent and the live list
     * otherwise.
     */
    public List<String> getFieldLanguage() {
        return fieldLanguage;
    }

    public void setFieldLanguage(List<String> fieldLanguage) {
        this.fieldLanguage = fieldLanguage;
    }

    public String getFieldYear() {
        return fieldYear;
    }

    public void setFieldYear(String fieldYear) {
        this.fieldYear = fieldYear;
    }

    public String getFieldItFormat() {
        return fieldItFormat;
    }

    public void setFieldItFormat(String fieldItFormat) {
        this.fieldItFormat = fieldItFormat;
    }

    public String getFieldMediaFormat() {
        return fieldMediaFormat;
    }

    public void setFieldMediaFormat(String fieldMediaFormat) {
        this.fieldMediaFormat = fieldMediaFormat;
    }

    public String getFieldArtFormat() {
        return fieldArtFormat;
    }

    public void setFieldArtFormat(String fieldArtFormat) {
        this.fieldArtFormat = fieldArtFormat;
    }

    public String getFieldLocation() {
        return fieldLocation;
    }

    public void setFieldLocation(String fieldLocation) {
        this.fieldLocation = fieldLocation;
    }

    public String getFieldCategory() {
        return fieldCategory;
    }

    public void setFieldCategory(String fieldCategory) {
        this.fieldCategory = fieldCategory;
    }

    public String getFieldWeight() {
        return fieldWeight;
    }

    public void setFieldWeight(String fieldWeight) {
        this.fieldWeight = fieldWeight;
    }

    /**
     * Returns the stored String unchanged; no trimming or conversion happens in this class.
     */
    public String getPubSardabir() {
        return pubSardabir;
    }

    public void setPubSardabir(String pubSardabir) {
        this.pubSardabir = pubSardabir;
    }

    public String getFieldResearchFormat() {
        return fieldResearchFormat;
    }

    public void setFieldResearchFormat(String fieldResearchFormat) {
        this.fieldResearchFormat = fieldResearchFormat;
    }

    public String getFieldFunFormat() {
        return fieldFunFormat;
    }

    public void setFieldFunFormat(String fieldFunFormat) {
        this.fieldFunFormat = fieldFunFormat;
    }

    public List<String> getFieldAudienceGender() {
        return fieldAudienceGender;
    }

    public void setFieldAudienceGender(List<String> fieldAudienceGender) {
        this.fieldAudienceGender = fieldAudienceGender;
    }

    public List<String> getFieldAudienceAge() {
        return fieldAudienceAge;
    }

    public void setFieldAudienceAge(List<String> fieldAudienceAge) {
        this.fieldAudienceAge = fieldAudienceAge;
    }

    public String getFieldVolumeBook() {
        return fieldVolumeBook;
    }

    public void setFieldVolumeBook(String fieldVolumeBook) {
        this.fieldVolumeBook = fieldVolumeBook;
    }

    public String getFieldPages() {
        return fieldPages;
    }

    public void setFieldPages(String fieldPages) {
        this.fieldPages = fieldPages;
    }

    public List<String> getFieldAudienceEducation() {
        return fieldAudienceEducation;
    }

    public void setFieldAudienceEducation(List<String> fieldAudienceEducation) {
        this.fieldAudienceEducation = fieldAudienceEducation;
    }

    public List<String> getFieldAudience() {
        return fieldAudience;
    }

    public void setFieldAudience(List<String> fieldAudience) {
        this.fieldAudience = fieldAudience;
    }

    public List<String> getFieldTags() {
        return fieldTags;
    }

    public void setFieldTags(List<String> fieldTags) {
        this.fieldTags = fieldTags;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getFieldInlaidType() {
        return fieldInlaidType;
    }

    public void setFieldInlaidType(String fieldInlaidType) {
        this.fieldInlaidType = fieldInlaidType;
    }

    public String getFieldResearchBranch() {
        return fieldResearchBranch;
    }

    public void setFieldResearchBranch(String fieldResearchBranch) {
        this.fieldResearchBranch = fieldResearchBranch;
    }

    public String getFieldMethodsSupplying1() {
        return fieldMethodsSupplying1;
    }

    public void setFieldMethodsSupplying1(String fieldMethodsSupplying1) {
        this.fieldMethodsSupplying1 = fieldMethodsSupplying1;
    }

    public String getFieldBrochureType() {
        return fieldBrochureType;
    }

    public void setFieldBrochureType(String fieldBrochureType) {
        this.fieldBrochureType = fieldBrochureType;
    }

    public String getFieldBookCover() {
        return fieldBookCover;
    }

    public void setFieldBookCover(String fieldBookCover) {
        this.fieldBookCover = fieldBookCover;
    }

    public String getFieldArticlepublisherNum() {
        return fieldArticlepublisherNum;
    }

    public void setFieldArticlepublisherNum(String fieldArticlepublisherNum) {
        this.fieldArticlepublisherNum = fieldArticlepublisherNum;
    }

    public String getFieldLicensingAuthority() {
        return fieldLicensingAuthority;
    }

    public void setFieldLicensingAuthority(String fieldLicensingAuthority) {
        this.fieldLicensingAuthority = fieldLicensingAuthority;
    }

    public String getFieldArticlepublisher() {
        return fieldArticlepublisher;
    }

    public void setFieldArticlepublisher(String fieldArticlepublisher) {
        this.fieldArticlepublisher = fieldArticlepublisher;
    }

    public String getFieldPublishingBranch() {
        return fieldPublishingBranch;
    }

    public void setFieldPublishingBranch(String fieldPublishingBranch) {
        this.fieldPublishingBranch = fieldPublishingBranch;
    }

    /**
     * Elements may be Maps, Lists, Strings, Doubles or Booleans depending on the JSON, so callers
     * need an instanceof check before casting.
     */
    public List<Object> getFieldAvamel() {
        return fieldAvamel;
    }

    public void setFieldAvamel(List<Object> fieldAvamel) {
        this.fieldAvamel = fieldAvamel;
    }

    public List<String> getFieldAgents() {
        return fieldAgents;
    }

    public void setFieldAgents(List<String> fieldAgents) {
        this.fieldAgents = fieldAgents;
    }

    public List<String> getFieldWriter() {
        return fieldWriter;
    }

    /**
     * Stores the reference as given; sharing one list between two models means a change through
     * either shows in both.
     */
    public void setFieldWriter(List<String> fieldWriter) {
        this.fieldWriter = fieldWriter;
    }

    public String getFieldStandType() {
        return fieldStandType;
    }

    public void setFieldStandType(String fieldStandType) {
        this.fieldStandType = fieldStandType;
    }

    public String getFieldStickerType() {
        return fieldStickerType;
    }

    public void setFieldStickerType(String fieldStickerType) {
        this.fieldStickerType = fieldStickerType;
    }

    public String getFieldBillboardType() {
        return fieldBillboardType;
    }

    public void setFieldBillboardType(String fieldBillboardType) {
        this.fieldBillboardType = fieldBillboardType;
    }

    public String getFieldIllustrationType() {
        return fieldIllustrationType;
    }

    public void setFieldIllustrationType(String fieldIllustrationType) {
        this.fieldIllustrationType = fieldIllustrationType;
    }

    public String getFieldMemoirType() {
        return fieldMemoirType;
    }

    public void setFieldMemoirType(String fieldMemoirType) {
        this.fieldMemoirType = fieldMemoirType;
    }

    public String getFieldCalligraphyType() {
        return fieldCalligraphyType;
    }

    public void setFieldCalligraphyType(String fieldCalligraphyType) {
        this.fieldCalligraphyType = fieldCalligraphyType;
    }

    public String getFieldStoryType() {
        return fieldStoryType;
    }

    public void setFieldStoryType(String fieldStoryType) {
        this.fieldStoryType = fieldStoryType;
    }

    public String getFieldPotteryType() {
        return fieldPotteryType;
    }

    public void setFieldPotteryType(String fieldPotteryType) {
        this.fieldPotteryType = fieldPotteryType;
    }

    public String getFieldPoetryType() {
        return fieldPoetryType;
    }

    public void setFieldPoetryType(String fieldPoetryType) {
        this.fieldPoetryType = fieldPoetryType;
    }

    public String getFieldPictureType() {
        return fieldPictureType;
    }

    public void setFieldPictureType(String fieldPictureType) {
        this.fieldPictureType = fieldPictureType;
    }

    public String getFieldScreenplayType() {
        return fieldScreenplayType;
    }

    public void setFieldScreenplayType(String fieldScreenplayType) {
        this.fieldScreenplayType = fieldScreenplayType;
    }

    public String getFieldSculptureType() {
        return fieldSculptureType;
    }

    public void setFieldSculptureType(String fieldSculptureType) {
        this.fieldSculptureType = fieldSculptureType;
    }

    public String getFieldPaintingType() {
        return fieldPaintingType;
    }

    public void setFieldPaintingType(String fieldPaintingType) {
        this.fieldPaintingType = fieldPaintingType;
    }

    public String getFieldRadioShow() {
        return fieldRadioShow;
    }

    public void setFieldRadioShow(String fieldRadioShow) {
        this.fieldRadioShow = fieldRadioShow;
    }

    public String getFieldDramaType() {
        return fieldDramaType;
    }

    public void setFieldDramaType(String fieldDramaType) {
        this.fieldDramaType = fieldDramaType;
    }

    public String getFieldGildingType() {
        return fieldGildingType;
    }

    public void setFieldGildingType(String fieldGildingType) {
        this.fieldGildingType = fieldGildingType;
    }

    public String getFieldCaricatureType() {
        return fieldCaricatureType;
    }

    public void setFieldCaricatureType(String fieldCaricatureType) {
        this.fieldCaricatureType = fieldCaricatureType;
    }

    public String getFieldTilingType() {
        return fieldTilingType;
    }

    public void setFieldTilingType(String fieldTilingType) {
        this.fieldTilingType = fieldTilingType;
    }

    public String getFieldComicstripType() {
        return fieldComicstripType;
    }

    public void setFieldComicstripType(String fieldComicstripType) {
        this.fieldComicstripType = fieldComicstripType;
    }

    public String getFieldMediaSemmary() {
        return fieldMediaSemmary;
    }

    public void setFieldMediaSemmary(String fieldMediaSemmary) {
        this.fieldMediaSemmary = fieldMediaSemmary;
    }

    public String getFieldContentArt() {
        return fieldContentArt;
    }

    public void setFieldContentArt(String fieldContentArt) {
        this.fieldContentArt = fieldContentArt;
    }

    public String getFieldMediaTime() {
        return fieldMediaTime;
    }

    public void setFieldMediaTime(String fieldMediaTime) {
        this.fieldMediaTime = fieldMediaTime;
    }

    public String getFieldMediaGenre() {
        return fieldMediaGenre;
    }

    public void setFieldMediaGenre(String fieldMediaGenre) {
        this.fieldMediaGenre = fieldMediaGenre;
    }

    public String getFieldMediaPublicationDate() {
        return fieldMediaPublicationDate;
    }

    public void setFieldMediaPublicationDate(String fieldMediaPublicationDate) {
        this.fieldMediaPublicationDate = fieldMediaPublicationDate;
    }

    public String getFieldMediaProductionDate() {
        return fieldMediaProductionDate;
    }

    public void setFieldMediaProductionDate(String fieldMediaProductionDate) {
        this.fieldMediaProductionDate = fieldMediaProductionDate;
    }

    public String getFieldMediaDistributor() {
        return fieldMediaDistributor;
    }

    public void setFieldMediaDistributor(String fieldMediaDistributor) {
        this.fieldMediaDistributor = fieldMediaDistributor;
    }

    public String getFieldExecutor() {
        return fieldExecutor;
    }

    public void setFieldExecutor(String fieldExecutor) {
        this.fieldExecutor = fieldExecutor;
    }

    public String getFieldThinker() {
        return fieldThinker;
    }

    public void setFieldThinker(String fieldThinker) {
        this.fieldThinker = fieldThinker;
    }

    public String getFieldResearchBranch1() {
        return fieldResearchBranch1;
    }

    public void setFieldResearchBranch1(String fieldResearchBranch1) {
        this.fieldResearchBranch1 = fieldResearchBranch1;
    }

    public String getFieldConferenceScope() {
        return fieldConferenceScope;
    }

    public void setFieldConferenceScope(String fieldConferenceScope) {
        this.fieldConferenceScope = fieldConferenceScope;
    }

    /**
     * Returns the live List<Object>; its element types depend on the JSON shape.
     */
    public List<Object> getFieldAttachfiles() {
        return fieldAttachfiles;
    }

    public void setFieldAttachfiles(List<Object> fieldAttachfiles) {
        this.fieldAttachfiles = fieldAttachfiles;
    }

    public List<Object> getFieldMedia() {
        return fieldMedia;
    }

    /**
     * Replaces the whole list reference; the previous list is no longer held by this model.
     */
    public void setFieldMedia(List<Object> fieldMedia) {
        this.fieldMedia = fieldMedia;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFieldVolume() {
        return fieldVolume;
    }

    public void setFieldVolume(String fieldVolume) {
        this.fieldVolume = fieldVolume;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }

    public void setFieldDescription(String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public String getFieldPhon() {
        return fieldPhon;
    }

    public void setFieldPhon(String fieldPhon) {
        this.fieldPhon = fieldPhon;
    }

    /**
     * Text as decoded; parse before doing arithmetic, and check for null because the key may be
     * missing.
     */
    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Returns the value of the "Total views" key, or null when that exact key was not in the JSON.
     */
    public String getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(String totalViews) {
        this.totalViews = totalViews;
    }

    public String getFieldOs() {
        return fieldOs;
    }

    public void setFieldOs(String fieldOs) {
        this.fieldOs = fieldOs;
    }

    /**
     * Returns the version as text; compare it numerically only after splitting and parsing its
     * parts.
     */
    public String getFieldOsVersion() {
        return fieldOsVersion;
    }

    public void setFieldOsVersion(String fieldOsVersion) {
        this.fieldOsVersion = fieldOsVersion;
    }

    /**
     * Returns the decoded value of key "mail" unchanged, or null when the key was absent.
     */
    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

}
