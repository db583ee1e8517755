/*
 * Holds the fields of a license application as plain strings, for Gson to turn into or out of JSON
 * and for standard Java serialization. Each field is public and also has a final getter and
 * setter, so code can reach the same value either way. The only constructor fills every field at
 * once in declaration order. No method here checks, converts or combines values: whatever a caller
 * or the JSON supplies is what the object holds, nulls included.
 */
package cybelor.com.myanmarpost.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Final and Serializable with no transient fields, so Java serialization writes all 31 strings.
 * There is no no-argument constructor, so when Gson builds an instance from JSON it allocates it
 * without running the constructor below. Any key missing from the JSON then leaves its field null.
 */
public final class LicenseDraft implements Serializable {

      @SerializedName("name")
    public String name;
      @SerializedName("email")
    public String email;
      @SerializedName("phones")
    public String phones;
      /**
       * The user_nrc_no, user_nrc_region_no and user_nrc_digit values are kept as three separate
       * strings. Nothing here joins them or checks their format.
       */
      @SerializedName("user_nrc_no")
    public String user_nrc_no;
      @SerializedName("user_nrc_region_no")
    public String user_nrc_region_no;
      @SerializedName("user_nrc_digit")
    public String user_nrc_digit;
      /**
       * The front and back entries are a pair of plain strings stored exactly as given. Nothing
       * here opens, checks or resolves what they point to.
       */
      @SerializedName("nrc_front_path")
    public String nrc_front_path;
      @SerializedName("nrc_back_path")
    public String nrc_back_path;
      /**
       * The co_ group has the same five fields, with the same String types, as the user_ and nrc_
       * group above. It keeps its own values, and nothing here copies or compares one group to the
       * other.
       */
      @SerializedName("co_user_nrc_no")
    public String co_user_nrc_no;
      @SerializedName("co_user_nrc_region_no")
    public String co_user_nrc_region_no;
      @SerializedName("co_user_nrc_digit")
    public String co_user_nrc_digit;
      @SerializedName("co_nrc_front_path")
    public String co_nrc_front_path;
      @SerializedName("co_nrc_back_path")
    public String co_nrc_back_path;
      @SerializedName("business_name")
    public String business_name;
      @SerializedName("business_phone")
    public String business_phone;
      @SerializedName("company_name")
    public String company_name;
      @SerializedName("company_type")
    public String company_type;
      @SerializedName("license_type")
    public String license_type;
      @SerializedName("customer_home_no")
    public String customer_home_no;
      @SerializedName("customer_street")
    public String customer_street;
      @SerializedName("customer_quarter")
    public String customer_quarter;
      /**
       * This is the only JSON key in camelCase; all the others use underscores. The key must match
       * the other side of the exchange character for character, or Gson leaves this field null on
       * read.
       */
      @SerializedName("senderTownId")
    public String senderTownId;
      @SerializedName("second_name")
    public String second_name;
      @SerializedName("second_phone")
    public String second_phone;
      @SerializedName("license_front")
    public String license_front;
      @SerializedName("license_back")
    public String license_back;
      @SerializedName("customer_phone")
    public String customer_phone;
      /**
       * The class also has a separate senderTownId field. Nothing here links sender_township to
       * it, so the two can disagree.
       */
      @SerializedName("sender_township")
    public String sender_township;
      @SerializedName("license_id")
    public String license_id;
      @SerializedName("license_expire")
    public String license_expire;
      /**
       * Like the license fields, sign_image is a plain string with no check on its content.
       */
      @SerializedName("sign_image")
    public String sign_image;

    /**
     * Each getter and setter is a final direct read or write of one public field with no checking.
     * Assigning the field directly therefore has the same effect as calling the setter.
     */
    public final String getBusiness_name() {
        return this.business_name;
    }

    public final void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public final String getBusiness_phone() {
        return this.business_phone;
    }

    public final void setBusiness_phone(String business_phone) {
        this.business_phone = business_phone;
    }

    public final String getCo_nrc_back_path() {
        return this.co_nrc_back_path;
    }

    public final void setCo_nrc_back_path(String co_nrc_back_path) {
        this.co_nrc_back_path = co_nrc_back_path;
    }

    public final String getCo_nrc_front_path() {
        return this.co_nrc_front_path;
    }

    public final void setCo_nrc_front_path(String co_nrc_front_path) {
        this.co_nrc_front_path = co_nrc_front_path;
    }

    public final String getCo_user_nrc_digit() {
        return this.co_user_nrc_digit;
    }

    public final void setCo_user_nrc_digit(String co_user_nrc_digit) {
        this.co_user_nrc_digit = co_user_nrc_digit;
    }

    public final String getCo_user_nrc_no() {
        return this.co_user_nrc_no;
    }

    public final void setCo_user_nrc_no(String co_user_nrc_no) {
        this.co_user_nrc_no = co_user_nrc_no;
    }

    public final String getCo_user_nrc_region_no() {
        return this.co_user_nrc_region_no;
    }

    public final void setCo_user_nrc_region_no(String co_user_nrc_region_no) {
        this.co_user_nrc_region_no = co_user_nrc_region_no;
    }

    public final String getCompany_name() {
        return this.company_name;
    }

    public final void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public final String getCompany_type() {
        return this.company_type;
    }

    public final void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public final String getCustomer_home_no() {
        return this.customer_home_no;
    }

    public final void setCustomer_home_no(String customer_home_no) {
        this.customer_home_no = customer_home_no;
    }

    public final String getCustomer_phone() {
        return this.customer_phone;
    }

    public final void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public final String getCustomer_quarter() {
        return this.customer_quarter;
    }

    public final void setCustomer_quarter(String customer_quarter) {
        this.customer_quarter = customer_quarter;
    }

    public final String getCustomer_street() {
        return this.customer_street;
    }

    public final void setCustomer_street(String customer_street) {
        this.customer_street = customer_street;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getLicense_back() {
        return this.license_back;
    }

    public final void setLicense_back(String license_back) {
        this.license_back = license_back;
    }

    public final String getLicense_expire() {
        return this.license_expire;
    }

    public final void setLicense_expire(String license_expire) {
        this.license_expire = license_expire;
    }

    public final String getLicense_front() {
        return this.license_front;
    }

    public final void setLicense_front(String license_front) {
        this.license_front = license_front;
    }

    public final String getLicense_id() {
        return this.license_id;
    }

    public final void setLicense_id(String license_id) {
        this.license_id = license_id;
    }

    public final String getLicense_type() {
        return this.license_type;
    }

    public final void setLicense_type(String license_type) {
        this.license_type = license_type;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getNrc_back_path() {
        return this.nrc_back_path;
    }

    public final void setNrc_back_path(String nrc_back_path) {
        this.nrc_back_path = nrc_back_path;
    }

    public final String getNrc_front_path() {
        return this.nrc_front_path;
    }

    public final void setNrc_front_path(String nrc_front_path) {
        this.nrc_front_path = nrc_front_path;
    }

    public final String getPhones() {
        return this.phones;
    }

    public final void setPhones(String phones) {
        this.phones = phones;
    }

    public final String getSecond_name() {
        return this.second_name;
    }

    public final void setSecond_name(String second_name) {
        this.second_name = second_name;
    }

    public final String getSecond_phone() {
        return this.second_phone;
    }

    public final void setSecond_phone(String second_phone) {
        this.second_phone = second_phone;
    }

    public final String getSenderTownId() {
        return this.senderTownId;
    }

    public final void setSenderTownId(String senderTownId) {
        this.senderTownId = senderTownId;
    }

    public final String getSender_township() {
        return this.sender_township;
    }

    public final void setSender_township(String sender_township) {
        this.sender_township = sender_township;
    }

    public final String getSign_image() {
        return this.sign_image;
    }

    public final void setSign_image(String sign_image) {
        this.sign_image = sign_image;
    }

    public final String getUser_nrc_digit() {
        return this.user_nrc_digit;
    }

    public final void setUser_nrc_digit(String user_nrc_digit) {
        this.user_nrc_digit = user_nrc_digit;
    }

    public final String getUser_nrc_no() {
        return this.user_nrc_no;
    }

    public final void setUser_nrc_no(String user_nrc_no) {
        this.user_nrc_no = user_nrc_no;
    }

    public final String getUser_nrc_region_no() {
        return this.user_nrc_region_no;
    }

    public final void setUser_nrc_region_no(String user_nrc_region_no) {
        this.user_nrc_region_no = user_nrc_region_no;
    }

    /**
     * The 31 parameters follow field declaration order and are all String, so passing two
     * arguments in swapped positions still compiles and silently stores each value in the wrong
     * field. Callers have to keep to this order, for example name, then email, then phones.
     */
    public LicenseDraft(String name, String email, String phones, String user_nrc_no, String user_nrc_region_no, String user_nrc_digit, String nrc_front_path, String nrc_back_path, String co_user_nrc_no, String co_user_nrc_region_no, String co_user_nrc_digit, String co_nrc_front_path, String co_nrc_back_path, String business_name, String business_phone, String company_name, String company_type, String license_type, String customer_home_no, String customer_street, String customer_quarter, String senderTownId, String second_name, String second_phone, String license_front, String license_back, String customer_phone, String sender_township, String license_id, String license_expire, String sign_image) {
        // Only the Object constructor runs before the fields are assigned; there is no superclass
        // state to set up.
        super();
        this.name = name;
        this.email = email;
        this.phones = phones;
        this.user_nrc_no = user_nrc_no;
        this.user_nrc_region_no = user_nrc_region_no;
        this.user_nrc_digit = user_nrc_digit;
        this.nrc_front_path = nrc_front_path;
        this.nrc_back_path = nrc_back_path;
        this.co_user_nrc_no = co_user_nrc_no;
        this.co_user_nrc_region_no = co_user_nrc_region_no;
        this.co_user_nrc_digit = co_user_nrc_digit;
        this.co_nrc_front_path = co_nrc_front_path;
        this.co_nrc_back_path = co_nrc_back_path;
        this.business_name = business_name;
        this.business_phone = business_phone;
        this.company_name = company_name;
        this.company_type = company_type;
        this.license_type = license_type;
        this.customer_home_no = customer_home_no;
        this.customer_street = customer_street;
        this.customer_quarter = customer_quarter;
        this.senderTownId = senderTownId;
        this.second_name = second_name;
        this.second_phone = second_phone;
        this.license_front = license_front;
        this.license_back = license_back;
        this.customer_phone = customer_phone;
        this.sender_township = sender_township;
        this.license_id = license_id;
        this.license_expire = license_expire;
        // The constructor stores each argument as given, with no null or empty checks, so a null
        // argument becomes a null field and is left out or written as null depending on Gson
        // settings.
        this.sign_image = sign_image;
    }
}
