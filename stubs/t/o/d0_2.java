// Stand-in for androidx lifecycle ViewModelProvider.OnRequeryFactory (written t.o.d0_2 by the
// app): b(ViewModel) = onRequery, told when a stored ViewModel is handed out again.
package t.o;

public class d0_2 {
    public void b(y_2 viewModel) {
    }
}
