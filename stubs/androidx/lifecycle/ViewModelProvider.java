// Stand-in for androidx lifecycle ViewModelProvider's factories (the provider itself is not
// called: the app looks its ViewModel up in the store itself).
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    /** Told when a stored ViewModel is handed out again. */
    public static class OnRequeryFactory {
        public void onRequery(ViewModel viewModel) {
        }
    }

    /** Creates a ViewModel under a key. */
    public abstract static class KeyedFactory extends OnRequeryFactory implements Factory {
        public abstract <T extends ViewModel> T create(String key, Class<T> modelClass);
    }
}
