/*
 * Checks the business guide and products screens in Robolectric against the server StandInServer
 * runs. The guide is driven through its search view and its type filter, and list contents are
 * read back as text through the texts helper, so the asserted strings follow its one-line-per-text
 * form. Paged lists are checked by counting row views before and after a scroll. Product rows are
 * checked for enabled state and out-of-stock badge, and the detail screen for the picture chosen
 * by its type extra.
 */
package cybelor.com.myanmarpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.resources.ViewIds;
import cybelor.com.myanmarpost.ui.activities.BusinessGuideActivity;
import cybelor.com.myanmarpost.ui.activities.ChooseBusinessTypeActivity;
import cybelor.com.myanmarpost.ui.activities.ProductDetailBagActivity;
import cybelor.com.myanmarpost.ui.activities.ProductsActivity;
import cybelor.com.myanmarpost.ui.activities.ProductsDetailActivity;
import server.StandInServer;

/** The business guide (by name, by type, businesses of a type) and the products screen. */
public class BusinessTest extends AppTestBase {
    /** The rows of a list, as the list shows them. */
    static ViewGroup rows(Activity activity, int list) {
        // Treats the list's first child as the group holding the row views, so its child count is
        // the number of rows currently laid out.
        return (ViewGroup) ((ViewGroup) activity.findViewById(list)).getChildAt(0);
    }

    /**
     * Clicks the tab-th child of the tab container; index 0 is the first tab.
     */
    static void clickTab(Activity activity, int tabs, int tab) {
        ((ViewGroup) activity.findViewById(tabs)).getChildAt(tab).performClick();
    }

    @Test
    public void theGuideOpensOnTheNameSearchUnderTwoTitledTabs() {
        Activity guide = open(BusinessGuideActivity.class);
        // The tab layout shows exactly the two titles in order, each ending in the newline that
        // texts appends.
        assertEquals(guide.getString(R.string.search_business_name) + "\n" + guide.getString(R.string.search_business_type) + "\n",
                texts(guide.findViewById(ViewIds.tabLayout_bussiness_guide)));
        assertTrue(guide.findViewById(ViewIds.search_business) instanceof SearchView);
    }

    @Test
    public void aQueryListsTheBusinessesAndANewOneStartsAgain() {
        Activity guide = open(BusinessGuideActivity.class);
        SearchView search = guide.findViewById(ViewIds.search_business);
        // Passing true submits the query, which starts the search.
        search.setQuery("Road", true);
        // Seven rows for Road, the seventh being the one checked.
        await(() -> rows(guide, ViewIds.search_business_recycler).getChildCount() == 7);
        assertTrue(texts(rows(guide, ViewIds.search_business_recycler).getChildAt(6)).startsWith("River Pearl Seafood\n"));
        search.setQuery("Mandalay", true);
        await(() -> rows(guide, ViewIds.search_business_recycler).getChildCount() == 2);
        // One row reads back as name, address, then phones on one line.
        assertEquals("Golden Rice Bowl\nNo. 40, 26th Street, Chanayethazan, Mandalay\n02-4065501, 09400100200\n",
                texts(rows(guide, ViewIds.search_business_recycler).getChildAt(0)));
        search.setQuery("hotel", true);
        await(() -> texts(guide.findViewById(ViewIds.search_business_recycler)).equals(
                "Inya Lake View Hotel\nNo. 8, Kaba Aye Pagoda Road, Bahan, Yangon\n01-662870\nwww.inyalakeview.example\n"));
        // With the server down, a new query must end in the connection-error dialog, compared in
        // the form HomeTest.dialogText returns.
        StandInServer.down(true);
        search.setQuery("Road", true);
        await(() -> "Cannot connect to Server|".equals(HomeTest.dialogText()));
    }

    @Test
    public void theTypesComePageByPageNarrowByTheFilterAndATypeListsItsBusinesses() {
        Activity guide = open(BusinessGuideActivity.class);
        // The second tab, index 1, holds the business-type search.
        clickTab(guide, ViewIds.tabLayout_bussiness_guide, 1);
        // The first page of types holds six rows.
        await(() -> rows(guide, ViewIds.business_type_recycler).getChildCount() == 6);
        TextView filter = guide.findViewById(ViewIds.business_type);
        filter.setText("rest");
        // The search editor action applies the filter text.
        filter.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> texts(guide.findViewById(ViewIds.business_type_recycler)).equals("စားသောက်ဆိုင်\n"));
        rows(guide, ViewIds.business_type_recycler).getChildAt(0).performClick();
        // The business id travels to the next screen in the businessID extra.
        assertEquals(1, shadowOf(guide).peekNextStartedActivity().getIntExtra("businessID", 0));
        Activity restaurants = follow(guide);
        assertTrue(restaurants instanceof ChooseBusinessTypeActivity);
        // The first page of the chosen type's businesses has five rows.
        await(() -> rows(restaurants, ViewIds.business_category_recycler).getChildCount() == 5);
        // Scrolling far past the end makes the list load its next page.
        restaurants.findViewById(ViewIds.business_category_recycler).scrollTo(0, 10_000);
        await(() -> texts(restaurants.findViewById(ViewIds.business_category_recycler)).endsWith("River Pearl Seafood\nNo. 3, Strand Road, Pathein\n042-25001\n"));
        // Six rows in all, so the second page added one.
        assertEquals(6, rows(restaurants, ViewIds.business_category_recycler).getChildCount());
    }

    @Test
    public void theBagsTabOpensTheBag() {
        Activity products = open(ProductsActivity.class);
        // The large_bag view starts the bag detail screen.
        products.findViewById(ViewIds.large_bag).performClick();
        assertEquals(ProductDetailBagActivity.class.getName(), nextScreen(products));
    }

    @Test
    public void theInventoryTabListsTheEnvelopesAndARowOpensItsPicture() {
        Activity products = open(ProductsActivity.class);
        // The second tab lists the inventory, read once the last expected price appears.
        clickTab(products, ViewIds.tabs, 1);
        await(() -> texts(products.findViewById(ViewIds.inventory_list_recycler)).contains("Price: 800 Kyats"));
        String shown = texts(products.findViewById(ViewIds.inventory_list_recycler));
        assertTrue(shown, shown.startsWith("A4 စာအိတ်\nPrice: 300 Kyats\nDL စာအိတ်\nPrice: 200 Kyats\n"));
        ViewGroup grid = rows(products, ViewIds.inventory_list_recycler);
        // Each grid row's first child is the item card checked for enabled state and badge.
        View a4 = ((ViewGroup) grid.getChildAt(0)).getChildAt(0), bubble = ((ViewGroup) grid.getChildAt(1)).getChildAt(0);
        assertTrue(a4.isEnabled());
        assertEquals(View.GONE, a4.findViewById(ViewIds.out_of_stock).getVisibility());
        // An item out of stock is disabled and shows its out_of_stock badge.
        assertFalse(bubble.isEnabled());
        assertEquals(View.VISIBLE, bubble.findViewById(ViewIds.out_of_stock).getVisibility());
        a4.performClick();
        Activity detail = follow(products);
        // The detail screen receives the item's type in the type extra and shows product2 for an
        // envelope.
        assertEquals("envelope", detail.getIntent().getStringExtra("type"));
        assertEquals(R.mipmap.product2, shadowOf(((ImageView) detail.findViewById(ViewIds.img_product)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aStampShowsTheStampPicture() {
        // A detail screen opened with type stamp shows product1.
        Intent stamp = new Intent(RuntimeEnvironment.getApplication(), ProductsDetailActivity.class).putExtra("type", "stamp");
        Activity detail = open(ProductsDetailActivity.class, stamp);
        assertEquals(R.mipmap.product1, shadowOf(((ImageView) detail.findViewById(ViewIds.img_product)).getDrawable()).getCreatedFromResId());
    }
}
