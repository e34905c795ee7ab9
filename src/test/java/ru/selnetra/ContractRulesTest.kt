/*
 * Checks contract rules that don't need the full UI flow: how Data replaces and appends contracts,
 * the JSON converters, merging the lite list, and the status, rating and product adapters.
 * Adapters are run directly, with a fresh view holder bound for each row, so each check sees the
 * adapter's state at bind time. Only the lite-list test uses the network, through signIn and the
 * backend.
 */
package ru.selnetra

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selnetra.db.Data
import ru.selnetra.db.DataTypeConverters
import ru.selnetra.net.ContractLiteListRequest
import ru.selnetra.ui.base.BaseRecyclerViewAdapter
import ru.selnetra.ui.contract.info.ProductAdapter
import ru.selnetra.ui.contract.info.StatusAdapter
import ru.selnetra.ui.contract.list.ContractAdapter
import ru.selnetra.ui.contract.rating.RatingEmployeeAdapter
import ru.selnetra.ui.contract.rating.RatingEmployeeModel
import ru.selnetra.util.ContextUtils
import ru.selnetra.vo.Accessory
import ru.selnetra.vo.Contract
import ru.selnetra.vo.Product
import ru.selnetra.vo.Staff

@RunWith(RobolectricTestRunner::class)
class ContractRulesTest : AppTest() {

    private val staff = listOf(Staff("11", "Менеджер", "Анна Орлова", "img/staff11.png"))
    /**
     * The second product leaves its optional fields and accessories null, so the round trips and
     * the row layout also cover missing values.
     */
    private val products = listOf(Product("501", "Окно", "Rehau", null, "2.1", "1400", "1500", null,
        listOf(Accessory("601", "Подоконник", "Белый", "1500x300", "1"))), Product("502", "Рама", null, null, null, null, null, null))

    private fun contract(id: String, price: String = "100") =
        Contract(id, "1", price, "2024-09-01", null, null, 1, null, null, staff, products)

    private fun row(adapter: BaseRecyclerViewAdapter<*>, position: Int): View =
        adapter.onCreateViewHolder(FrameLayout(app), 0).also { adapter.onBindViewHolder(it, position) }.view

    @Test
    fun dataUpdatesContractsByIdAndKeepsStaffAndProducts() {
        Data.contractList = listOf(contract("1"), contract("2"))
        // A null update changes nothing.
        Data.updateContract(null)
        Data.updateContract(contract("1", "999"))
        // Contract "1" with price "999" replaces the entry with the same id in place, while the
        // unknown "3" is appended at the end.
        Data.updateContract(contract("3"))
        assertEquals(listOf("1", "2", "3"), Data.contractList.map { it.id })
        assertEquals("999", Data.contractById("1")!!.price)
        assertEquals(contract("3"), Data.contractById("3"))
        assertNull(Data.contractById("4"))

        val converters = DataTypeConverters()
        assertEquals(staff, converters.stringToStaffList(converters.staffListToString(staff)))
        assertEquals(products, converters.stringToProductList(converters.productListToString(products)))
        // A null product list round-trips back to null, but a null staff string gives an empty
        // list.
        assertNull(converters.stringToProductList(converters.productListToString(null)))
        assertEquals(emptyList<Staff>(), converters.stringToStaffList(null))
    }

    @Test
    fun liteListKeepsKnownDetailsAndDropsUnlistedContracts() {
        signIn()
        // 1001 starts with price "1" and full details, and 9999 is a contract the server doesn't
        // list.
        Data.contractList = listOf(contract("1001", "1"), contract("9999"))
        ContractLiteListRequest().execute()
        waitFor("lite list merged") { Data.contractById("1003") != null }

        // After the merge, 9999 is dropped. 1001 takes the server's price "45000" but keeps the
        // products and staff it already had, and the new 1002 has no products yet.
        assertEquals(listOf("1001", "1002", "1003"), Data.contractList.map { it.id })
        val known = Data.contractById("1001")!!
        assertEquals("45000", known.price)
        assertEquals(products, known.products)
        assertEquals(staff, known.staff)
        assertNull(Data.contractById("1002")!!.products)
    }

    @Test
    fun statusListCollapsesToCurrentStatusAndExpandsOnClick() {
        val adapter = StatusAdapter(ContractAdapter.getStatusList(app), contract("1").copy(status = 2), app)
        val title = { v: View -> v.findViewById<TextView>(R.id.tfStatusListItem_Title) }
        val arrow = { v: View -> v.findViewById<View>(R.id.imgStatusListItem_Arrow).visibility }
        // Status 2 collapses the list to one row, the current stage "Готов к доставке".
        assertEquals(1, adapter.itemCount)
        val collapsed = row(adapter, 0)
        assertEquals("Готов к доставке", title(collapsed).text.toString())
        assertEquals(View.VISIBLE, arrow(collapsed))

        collapsed.performClick()
        assertEquals(7, adapter.itemCount)
        val rows = (0 until 7).map { row(adapter, it) }
        assertEquals(ContractAdapter.getStatusList(app), rows.map { title(it).text.toString() })
        // Only the current status, row index 2, shows the arrow.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE), rows.take(4).map(arrow))
        // Stages before the current one are gray-brown, the current one is white, and later ones
        // use the lighter gray-brown.
        assertEquals(listOf(R.color.colorGrayBrown, R.color.colorGrayBrown, R.color.colorWhite, R.color.colorGrayBrown40)
            .map { ContextUtils.color(app, it) }, rows.take(4).map { title(it).currentTextColor })

        // a refresh leaves the open list's contract without a status: every row is plain
        adapter.contract = contract("1").copy(status = null)
        // With a null status, no row counts as current, so none shows the arrow.
        assertEquals(List(7) { View.GONE }, (0 until 7).map { arrow(row(adapter, it)) })

        rows[5].performClick()
        // A click on any row of the expanded list collapses it back to one row.
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun recycledRatingRowKeepsEachEmployeesRating() {
        val models = listOf(RatingEmployeeModel("11", "Анна Орлова", null, null, 5), RatingEmployeeModel("12", "Пётр Волков", null, null))
        val adapter = RatingEmployeeAdapter(app, models)
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        // Binding the same holder to row 1 must not carry row 0's rating over. Model 12 keeps its
        // default 0 and model 11 keeps 5.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(listOf(5, 0), models.map { it.rating })
    }

    @Test
    fun productRowsExpandOneAtATime() {
        val adapter = ProductAdapter(products, app)
        val expanded = { p: Int -> row(adapter, p).findViewById<View>(R.id.layoutProductListItem_Expanded).visibility == View.VISIBLE }
        assertEquals(listOf(false, false), (0..1).map(expanded))
        row(adapter, 0).performClick()
        assertEquals(listOf(true, false), (0..1).map(expanded))
        assertEquals(1, row(adapter, 0).findViewById<RecyclerView>(R.id.accessoryList_RecyclerView).adapter!!.itemCount)
        row(adapter, 1).performClick()
        // Expanding row 1 collapses row 0, so at most one row is open.
        assertEquals(listOf(false, true), (0..1).map(expanded))
        row(adapter, 1).performClick()
        // A second click on the open row collapses it, which leaves nothing expanded.
        assertEquals(listOf(false, false), (0..1).map { adapter.isExpanded(it) })
    }
}
