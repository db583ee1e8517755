/*
 * Fills one transaction row. invoke takes the row View and a Transaction, finds four MMTextViews
 * in that row and sets them to the transaction's date, actionAt value, title and branch. The
 * single shared INSTANCE holds no state, and the tracking screen passes it to AppHelpers.bindList
 * together with the row layout.
 */
package cybelor.com.myanmarpost.ui.activities;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import app.model.Transaction;

import cybelor.com.myanmarpost.widgets.MMTextView;

public final class TransactionRowBinder extends Lambda implements Function2 {
   public static final TransactionRowBinder INSTANCE = new TransactionRowBinder();

   public TransactionRowBinder() {
      // Arity 2 for Kotlin's Lambda: the receiver view and the item.
      super(2);
   }

   @Override
   public Object invoke(Object receiverArg, Object itemArg) {
      View row = (View)receiverArg;
      Transaction transaction = (Transaction)itemArg;
      // A null row or item throws in checkNotNullParameter before any view is touched.
      if (row == null) {
         Intrinsics.checkNotNullParameter(row, "$receiver");
         throw null;
      }
      if (transaction == null) {
         Intrinsics.checkNotNullParameter(transaction, "it");
         throw null;
      }
      TextView date = (MMTextView)row.findViewById(ViewIds.transaction_date);
      Intrinsics.checkExpressionValueIsNotNull(date, "transaction_date");
      date.setText(transaction.getDate());
      TextView time = (MMTextView)row.findViewById(ViewIds.transaction_time);
      Intrinsics.checkExpressionValueIsNotNull(time, "transaction_time");
      time.setText(transaction.getActionAt());
      TextView status = (MMTextView)row.findViewById(ViewIds.transaction_status);
      Intrinsics.checkExpressionValueIsNotNull(status, "transaction_status");
      status.setText(transaction.getTitle());
      TextView branch = (MMTextView)row.findViewById(ViewIds.transaction_branch);
      Intrinsics.checkExpressionValueIsNotNull(branch, "transaction_branch");
      branch.setText(transaction.getBranch());
      return Unit.INSTANCE;
   }
}
