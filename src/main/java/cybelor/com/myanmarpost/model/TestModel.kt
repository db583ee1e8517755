/*
 * Gson-mapped result holding a done percentage, a rollback flag, label data, points and
 * transactions; every property is nullable, so a JSON key that is absent leaves it null.
 */
package cybelor.com.myanmarpost.model

import com.google.gson.annotations.SerializedName

data class TestModel(
    @SerializedName("done_percent") var donePercent: Double?,
    @SerializedName("label_data") var labelData: LabelData?,
    @SerializedName("points") var points: List<Point>?,
    @SerializedName("rollback") var rollback: Boolean?,
    @SerializedName("transactions") var transactions: Transactions?
)
