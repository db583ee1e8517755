/*
 * Holds one draft of a form as twenty-seven String fields, all public and all nullable, that Gson
 * maps to and from JSON under the exact keys given in each @SerializedName. Data comes in through
 * the positional constructor, the setters or direct field writes, and goes out through the getters
 * or the fields themselves. None of these paths validate, trim or copy, so whatever is stored is
 * what is read back and serialized. Because every field is a String, the whole object can also go
 * through Java object serialization.
 */
package cybelor.com.myanmarpost.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no no-argument constructor, so when Gson builds an instance from JSON it allocates it
 * without running the constructor below. Any key missing from the JSON leaves its field null. No
 * serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or changing members then makes earlier serialized forms fail to read back.
 */
public final class NonLicenseDraft implements Serializable {
    /**
     * Each annotation fixes the JSON key apart from the Java field name. A field can be renamed
     * without changing the wire format as long as the annotation string stays the same, while
     * editing the string changes the key both sent and expected.
     */
    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    /**
     * All phone text is kept in one String; nothing here splits, counts or formats several
     * numbers.
     */
    @SerializedName("phones")
    public String phones;

    @SerializedName("user_nrc_no")
    public String user_nrc_no;

    @SerializedName("user_nrc_region_no")
    public String user_nrc_region_no;

    @SerializedName("user_nrc_digit")
    public String user_nrc_digit;

    @SerializedName("nrc_front_path")
    public String nrc_front_path;

    @SerializedName("nrc_back_path")
    public String nrc_back_path;

    /**
     * The co_ fields match the user NRC and image fields one for one under keys with a co_ prefix.
     * They are independent strings, and nothing here keeps them consistent with their user_
     * counterparts.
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
     * This key is camelCase, unlike the snake_case keys around it. It must match exactly, because
     * Gson matches keys case-sensitively and does not translate between the two styles.
     */
    @SerializedName("senderTownId")
    public String senderTownId;

    @SerializedName("second_name")
    public String second_name;

    @SerializedName("second_phone")
    public String second_phone;

    @SerializedName("customer_phone")
    public String customer_phone;

    @SerializedName("sender_township")
    public String sender_township;

    @SerializedName("sign_image")
    public String sign_image;

    /**
     * Each setter only assigns its field, and the fields are public too, so writing a field
     * directly has the same effect as calling its setter.
     */
    public final void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public final void setBusiness_phone(String business_phone) {
        this.business_phone = business_phone;
    }

    public final void setCo_nrc_back_path(String co_nrc_back_path) {
        this.co_nrc_back_path = co_nrc_back_path;
    }

    public final void setCo_nrc_front_path(String co_nrc_front_path) {
        this.co_nrc_front_path = co_nrc_front_path;
    }

    public final void setCo_user_nrc_digit(String co_user_nrc_digit) {
        this.co_user_nrc_digit = co_user_nrc_digit;
    }

    public final void setCo_user_nrc_no(String co_user_nrc_no) {
        this.co_user_nrc_no = co_user_nrc_no;
    }

    public final void setCo_user_nrc_region_no(String co_user_nrc_region_no) {
        this.co_user_nrc_region_no = co_user_nrc_region_no;
    }

    public final void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public final void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public final void setCustomer_home_no(String customer_home_no) {
        this.customer_home_no = customer_home_no;
    }

    public final void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public final void setCustomer_quarter(String customer_quarter) {
        this.customer_quarter = customer_quarter;
    }

    public final void setCustomer_street(String customer_street) {
        this.customer_street = customer_street;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setLicense_type(String license_type) {
        this.license_type = license_type;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNrc_back_path(String nrc_back_path) {
        this.nrc_back_path = nrc_back_path;
    }

    public final void setNrc_front_path(String nrc_front_path) {
        this.nrc_front_path = nrc_front_path;
    }

    public final void setPhones(String phones) {
        this.phones = phones;
    }

    public final void setSecond_name(String second_name) {
        this.second_name = second_name;
    }

    public final void setSecond_phone(String second_phone) {
        this.second_phone = second_phone;
    }

    public final void setSenderTownId(String senderTownId) {
        this.senderTownId = senderTownId;
    }

    public final void setSender_township(String sender_township) {
        this.sender_township = sender_township;
    }

    public final void setSign_image(String sign_image) {
        this.sign_image = sign_image;
    }

    public final void setUser_nrc_digit(String user_nrc_digit) {
        this.user_nrc_digit = user_nrc_digit;
    }

    public final void setUser_nrc_no(String user_nrc_no) {
        this.user_nrc_no = user_nrc_no;
    }

    public final void setUser_nrc_region_no(String user_nrc_region_no) {
        this.user_nrc_region_no = user_nrc_region_no;
    }

    /**
     * Each getter returns the stored reference as is. It may be null when the constructor was
     * given null or when Gson found no such key.
     */
    public final String getBusiness_name() {
        return this.business_name;
    }

    public final String getBusiness_phone() {
        return this.business_phone;
    }

    public final String getCo_nrc_back_path() {
        return this.co_nrc_back_path;
    }

    public final String getCo_nrc_front_path() {
        return this.co_nrc_front_path;
    }

    public final String getCo_user_nrc_digit() {
        return this.co_user_nrc_digit;
    }

    public final String getCo_user_nrc_no() {
        return this.co_user_nrc_no;
    }

    public final String getCo_user_nrc_region_no() {
        return this.co_user_nrc_region_no;
    }

    public final String getCompany_name() {
        return this.company_name;
    }

    public final String getCompany_type() {
        return this.company_type;
    }

    public final String getCustomer_home_no() {
        return this.customer_home_no;
    }

    public final String getCustomer_phone() {
        return this.customer_phone;
    }

    public final String getCustomer_quarter() {
        return this.customer_quarter;
    }

    public final String getCustomer_street() {
        return this.customer_street;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getLicense_type() {
        return this.license_type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNrc_back_path() {
        return this.nrc_back_path;
    }

    public final String getNrc_front_path() {
        return this.nrc_front_path;
    }

    public final String getPhones() {
        return this.phones;
    }

    public final String getSecond_name() {
        return this.second_name;
    }

    public final String getSecond_phone() {
        return this.second_phone;
    }

    public final String getSenderTownId() {
        return this.senderTownId;
    }

    public final String getSender_township() {
        return this.sender_township;
    }

    public final String getSign_image() {
        return this.sign_image;
    }

    public final String getUser_nrc_digit() {
        return this.user_nrc_digit;
    }

    public final String getUser_nrc_no() {
        return this.user_nrc_no;
    }

    public final String getUser_nrc_region_no() {
        return this.user_nrc_region_no;
    }

    /**
     * Assigns each argument to the field of the same name, in this order: user name, email, phones
     * and NRC data, co-user NRC data, business, company and license data, customer address, sender
     * town id, second contact, customer phone, township and signature. All twenty-seven parameters
     * are Strings, so passing two in swapped order still compiles and stores them under the wrong
     * keys. Callers must follow this order exactly.
     */
    public NonLicenseDraft(String name, String email, String phones, String user_nrc_no, String
            user_nrc_region_no, String user_nrc_digit, String nrc_front_path, String nrc_back_path, String co_user_nrc_no, String co_user_nrc_region_no, String
                                   co_user_nrc_digit, String co_nrc_front_path, String co_nrc_back_path, String business_name, String business_phone, String company_name, String
                                   company_type, String license_type, String customer_home_no, String customer_street, String customer_quarter, String senderTownId, String
                                   second_name, String second_phone, String customer_phone, String sender_township, String sign_image) {
        // There are no null or empty checks, so a null argument is stored as null. By default Gson
        // leaves null fields out of its JSON output unless serializeNulls is enabled.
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
        this.customer_phone = customer_phone;
        this.sender_township = sender_township;
        this.sign_image = sign_image;
    }
}
