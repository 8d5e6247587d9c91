/*
 * Holds one judge record read from or written to JSON with Gson. Each private String field is
 * bound to a snake_case JSON key by @SerializedName. @Expose keeps each field in use when the Gson
 * instance excludes fields without that annotation. Every value is stored as text, including ids,
 * flags, sequence numbers and timestamps, so callers parse or compare strings themselves. Objects
 * come from Gson, which fills the fields directly, or from the positional constructor; getters
 * read them back and setters overwrite single fields with no checks.
 */
package sketch.digital_age_expo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class meet_our_judges
{

	@Expose
	@SerializedName("id")
	private String Id;
	@Expose
	@SerializedName("event_id")
	private String Event_id;
	@Expose
	@SerializedName("event_category_id")
	private String Event_category_id;
	@Expose
	@SerializedName("user_id")
	private String User_id;
	@Expose
	@SerializedName("listing_id")
	private String Listing_id;
	@Expose
	@SerializedName("added_by_user_id")
	private String Added_by_user_id;
	@Expose
	@SerializedName("created_by_user_id")
	private String Created_by_user_id;
	@Expose
	@SerializedName("batch_number")
	private String Batch_number;
	@Expose
	@SerializedName("status")
	private String Status;
	@Expose
	@SerializedName("joining_status")
	private String Joining_status;
	/**
	 * Kept as the raw payload text, so a deletion check has to compare strings; no boolean
	 * conversion happens in this class.
	 */
	@Expose
	@SerializedName("is_deleted")
	private String Is_deleted;
	@Expose
	@SerializedName("first_name")
	private String First_name;
	@Expose
	@SerializedName("last_name")
	private String Last_name;
	/**
	 * Name binds to its own key, apart from First_name and Last_name; nothing here builds it from
	 * those two or keeps the three in step.
	 */
	@Expose
	@SerializedName("name")
	private String Name;
	@Expose
	@SerializedName("phone")
	private String Phone;
	@Expose
	@SerializedName("email")
	private String Email;
	@Expose
	@SerializedName("business")
	private String Business;
	@Expose
	@SerializedName("position")
	private String Position;
	@Expose
	@SerializedName("workphone")
	private String Workphone;
	/**
	 * Profile_pic and Profile_image bind to two different keys and are stored independently, so
	 * either may be null when the payload carries only the other.
	 */
	@Expose
	@SerializedName("profile_pic")
	private String Profile_pic;
	@Expose
	@SerializedName("short_description")
	private String Short_description;
	@Expose
	@SerializedName("description")
	private String Description;
	@Expose
	@SerializedName("lead")
	private String Lead;
	@Expose
	@SerializedName("chairperson")
	private String Chairperson;
	@Expose
	@SerializedName("type")
	private String Type;
	@Expose
	@SerializedName("fb")
	private String Fb;
	@Expose
	@SerializedName("twitter")
	private String Twitter;
	@Expose
	@SerializedName("linkedin")
	private String Linkedin;
	/**
	 * Held as text, so ordering by it directly is lexical, and "10" sorts before "2"; numeric
	 * order needs parsing first.
	 */
	@Expose
	@SerializedName("display_sequence")
	private String Display_sequence;
	/**
	 * Created_at and Updated_at keep the raw timestamp strings; no date parsing or time zone
	 * handling happens here.
	 */
	@Expose
	@SerializedName("created_at")
	private String Created_at;
	@Expose
	@SerializedName("updated_at")
	private String Updated_at;
	@Expose
	@SerializedName("title")
	private String Title;
	@Expose
	@SerializedName("listing_address1")
	private String Listing_address1;
	@Expose
	@SerializedName("listing_address2")
	private String Listing_address2;
	@Expose
	@SerializedName("listing_zip")
	private String Listing_zip;
	@Expose
	@SerializedName("username")
	private String Username;
	@Expose
	@SerializedName("profile_image")
	private String Profile_image;

	/**
	 * Assigns 34 of the 37 fields and skips display_sequence, created_at and updated_at, which
	 * stay null until a setter or Gson fills them. Note that title follows linkedin directly in
	 * the parameter list. Every parameter is a String, so swapping two arguments still compiles
	 * and silently puts values in the wrong fields. The class has no no-argument constructor, so
	 * Gson allocates objects without running this one, and any key missing from the JSON leaves
	 * its field null.
	 */
	public meet_our_judges(String id, String event_id, String event_category_id, String user_id, String listing_id, String added_by_user_id, String created_by_user_id, String batch_number, String status, String joining_status, String is_deleted, String first_name, String last_name, String name, String phone, String email, String business, String position, String workphone, String profile_pic, String short_description, String description, String lead, String chairperson, String type, String fb, String twitter, String linkedin, String title, String listing_address1, String listing_address2, String listing_zip, String username, String profile_image) {
		Id = id;
		Event_id = event_id;
		Event_category_id = event_category_id;
		User_id = user_id;
		Listing_id = listing_id;
		Added_by_user_id = added_by_user_id;
		Created_by_user_id = created_by_user_id;
		Batch_number = batch_number;
		Status = status;
		Joining_status = joining_status;
		Is_deleted = is_deleted;
		First_name = first_name;
		Last_name = last_name;
		Name = name;
		Phone = phone;
		Email = email;
		Business = business;
		Position = position;
		Workphone = workphone;
		Profile_pic = profile_pic;
		Short_description = short_description;
		Description = description;
		Lead = lead;
		Chairperson = chairperson;
		Type = type;
		Fb = fb;
		Twitter = twitter;
		Linkedin = linkedin;
		Title = title;
		Listing_address1 = listing_address1;
		Listing_address2 = listing_address2;
		Listing_zip = listing_zip;
		Username = username;
		Profile_image = profile_image;
	}

	/**
	 * Getters return the stored reference as it is; a field absent from the JSON or never set
	 * yields null rather than an empty string.
	 */
	public String getId() {
		return Id;
	}

	public String getEvent_id() {
		return Event_id;
	}

	public String getEvent_category_id() {
		return Event_category_id;
	}

	public String getUser_id() {
		return User_id;
	}

	public String getListing_id() {
		return Listing_id;
	}

	public String getAdded_by_user_id() {
		return Added_by_user_id;
	}

	public String getCreated_by_user_id() {
		return Created_by_user_id;
	}

	public String getBatch_number() {
		return Batch_number;
	}

	public String getStatus() {
		return Status;
	}

	public String getJoining_status() {
		return Joining_status;
	}

	public String getIs_deleted() {
		return Is_deleted;
	}

	public String getFirst_name() {
		return First_name;
	}

	public String getLast_name() {
		return Last_name;
	}

	public String getName() {
		return Name;
	}

	public String getPhone() {
		return Phone;
	}

	public String getEmail() {
		return Email;
	}

	public String getBusiness() {
		return Business;
	}

	public String getPosition() {
		return Position;
	}

	public String getWorkphone() {
		return Workphone;
	}

	public String getProfile_pic() {
		return Profile_pic;
	}

	public String getShort_description() {
		return Short_description;
	}

	public String getDescription() {
		return Description;
	}

	public String getLead() {
		return Lead;
	}

	public String getChairperson() {
		return Chairperson;
	}

	public String getType() {
		return Type;
	}

	public String getFb() {
		return Fb;
	}

	public String getTwitter() {
		return Twitter;
	}

	public String getLinkedin() {
		return Linkedin;
	}

	/**
	 * The constructor never sets this field, so on a constructor-built object this returns null
	 * unless setDisplay_sequence ran first.
	 */
	public String getDisplay_sequence() {
		return Display_sequence;
	}

	/**
	 * Like getUpdated_at, this is null on a constructor-built object until the matching setter or
	 * Gson supplies a value.
	 */
	public String getCreated_at() {
		return Created_at;
	}

	public String getUpdated_at() {
		return Updated_at;
	}

	public String getTitle() {
		return Title;
	}

	public String getListing_address1() {
		return Listing_address1;
	}

	public String getListing_address2() {
		return Listing_address2;
	}

	public String getListing_zip() {
		return Listing_zip;
	}

	public String getUsername() {
		return Username;
	}

	public String getProfile_image() {
		return Profile_image;
	}

	/**
	 * Setters store the argument unchanged with no validation. Null is accepted, and a null field
	 * is left out of Gson output unless the Gson instance serializes nulls.
	 */
	public void setId(String id) {
		Id = id;
	}

	public void setEvent_id(String event_id) {
		Event_id = event_id;
	}

	public void setEvent_category_id(String event_category_id) {
		Event_category_id = event_category_id;
	}

	public void setUser_id(String user_id) {
		User_id = user_id;
	}

	public void setListing_id(String listing_id) {
		Listing_id = listing_id;
	}

	public void setAdded_by_user_id(String added_by_user_id) {
		Added_by_user_id = added_by_user_id;
	}

	public void setCreated_by_user_id(String created_by_user_id) {
		Created_by_user_id = created_by_user_id;
	}

	public void setBatch_number(String batch_number) {
		Batch_number = batch_number;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public void setJoining_status(String joining_status) {
		Joining_status = joining_status;
	}

	public void setIs_deleted(String is_deleted) {
		Is_deleted = is_deleted;
	}

	public void setFirst_name(String first_name) {
		First_name = first_name;
	}

	public void setLast_name(String last_name) {
		Last_name = last_name;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public void setBusiness(String business) {
		Business = business;
	}

	public void setPosition(String position) {
		Position = position;
	}

	public void setWorkphone(String workphone) {
		Workphone = workphone;
	}

	public void setProfile_pic(String profile_pic) {
		Profile_pic = profile_pic;
	}

	public void setShort_description(String short_description) {
		Short_description = short_description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setLead(String lead) {
		Lead = lead;
	}

	public void setChairperson(String chairperson) {
		Chairperson = chairperson;
	}

	public void setType(String type) {
		Type = type;
	}

	public void setFb(String fb) {
		Fb = fb;
	}

	public void setTwitter(String twitter) {
		Twitter = twitter;
	}

	public void setLinkedin(String linkedin) {
		Linkedin = linkedin;
	}

	/**
	 * Besides Gson, this is the only way to give a constructor-built object a display sequence.
	 */
	public void setDisplay_sequence(String display_sequence) {
		Display_sequence = display_sequence;
	}

	public void setCreated_at(String created_at) {
		Created_at = created_at;
	}

	public void setUpdated_at(String updated_at) {
		Updated_at = updated_at;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setListing_address1(String listing_address1) {
		Listing_address1 = listing_address1;
	}

	public void setListing_address2(String listing_address2) {
		Listing_address2 = listing_address2;
	}

	public void setListing_zip(String listing_zip) {
		Listing_zip = listing_zip;
	}

	public void setUsername(String username) {
		Username = username;
	}

	/**
	 * Writes only Profile_image; Profile_pic keeps its old value.
	 */
	public void setProfile_image(String profile_image) {
		Profile_image = profile_image;
	}
}
