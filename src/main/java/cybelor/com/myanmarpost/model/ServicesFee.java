/*
 * Holds three integer fees, for SMS, pickup service and shipping. All three are set together by
 * the constructor and can then be read or changed one at a time through getters, setters or the
 * public fields.
 */
package cybelor.com.myanmarpost.model;

public final class ServicesFee {
    public int sms_fee;
    public int pickup_service_fee;
    public int shipping_fee;

    /**
     * Parameters come in the order sms, pickup, shipping, all int, so swapping two still compiles.
     * There is no range check, so zero or negative fees are stored as given.
     */
    public ServicesFee(int smsFee, int pickupServiceFee, int shippingFee) {
        this.sms_fee = smsFee;
        this.pickup_service_fee = pickupServiceFee;
        this.shipping_fee = shippingFee;
    }

    public final int getSms_fee() {
        return sms_fee;
    }

    public final void setSms_fee(int smsFee) {
        sms_fee = smsFee;
    }

    public final int getPickup_service_fee() {
        return pickup_service_fee;
    }

    public final void setPickup_service_fee(int pickupServiceFee) {
        pickup_service_fee = pickupServiceFee;
    }

    public final int getShipping_fee() {
        return shipping_fee;
    }

    public final void setShipping_fee(int shippingFee) {
        shipping_fee = shippingFee;
    }
}
