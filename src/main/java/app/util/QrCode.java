/*
 * Value object pairing a QR code's type and value; two codes are equal when both fields match,
 * nulls included.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class QrCode {
    public final String type;
    public final String value;

    public QrCode(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QrCode) {
                QrCode qrCode = (QrCode) obj;
                if (Intrinsics.areEqual(this.type, qrCode.type)) {
                    return Intrinsics.areEqual(this.value, qrCode.value);
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.type;
        int i = 0;
        // The hash is the type's hash times 31 plus the value's hash, with null counting as 0:
        // type null and value "A" gives 65.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        // Builds "QrCode(type=…, value=" and hands it, with value and ")", to
        // AppUtils.appendTwoStrings.
        return AppUtils.appendTwoStrings(AppUtils.newBuilderWith("QrCode(type=").append(this.type).append(", value="), this.value, ")");
    }
}
