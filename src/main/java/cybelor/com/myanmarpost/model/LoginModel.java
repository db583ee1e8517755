/*
 * Carries a login request, with a phone number, password, device name and token, as plain strings
 * that Gson maps to JSON keys and that Java serialization can write in full.
 */
package cybelor.com.myanmarpost.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LoginModel implements Serializable {
      @SerializedName("phone_number")
    public String phone_number;
      /**
       * The password is an ordinary String field with no transient marker. Both Gson and Java
       * serialization include it as it stands.
       */
      @SerializedName("password")
    public String password;
      @SerializedName("device_name")
    public String device_name;
      @SerializedName("fire_token")
    public String fire_token;

    public final String getDevice_name() {
        return this.device_name;
    }

    public final void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public final String getFire_token() {
        return this.fire_token;
    }

    public final void setFire_token(String fire_token) {
        this.fire_token = fire_token;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final String getPhone_number() {
        return this.phone_number;
    }

    public final void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    /**
     * All four parameters are String and are positional, so swapping them compiles. With no
     * no-argument constructor, Gson creates instances without calling this constructor.
     */
    public LoginModel(String phone_number, String password, String device_name, String fire_token) {
        super();
        this.phone_number = phone_number;
        this.password = password;
        this.device_name = device_name;
        this.fire_token = fire_token;
    }
}
