/*
 * Shows the bonus history in a list and filters it by tab. The shared items list is given to the
 * adapter at creation, filled when the bonus history request succeeds, and then refreshed.
 * Selecting a tab replaces the adapter's list with all, positive or negative entries, and DiffUtil
 * animates the change.
 */
package ru.selnetra.ui.bonus.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import ru.selnetra.R
import ru.selnetra.net.BonusHistoryRequest
import ru.selnetra.net.BonusHistoryResponse
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.vo.BonusHistory
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryActivity : BaseActivity() {

    /**
     * The same list instance backs the adapter on the all tab, so entries added to it show there
     * after a refresh without reassigning adapter.items.
     */
    private var items = arrayListOf<BonusTransaction>()
    lateinit var adapter: HistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
        initRecyclerView(items)
        getHistoryTransactions()

        // set tab listener
        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val oldItems = adapter.items
                // Tab 0 reuses the shared list, while tabs 1 and 2 take filtered copies. Entries
                // that arrive later are missing from those tabs until a tab is selected again, and
                // zero-valued entries appear only under tab 0.
                val newItems: List<BonusTransaction> = when(tab.position) {
                    0 -> this@HistoryActivity.items
                    1 -> this@HistoryActivity.items.filter { it.value > 0 }
                    2 -> this@HistoryActivity.items.filter { it.value < 0 }
                    else -> ArrayList<BonusTransaction>()
                }

                // This is assigned before dispatching, so the adapter already reports the new list
                // when it receives the change notifications.
                adapter.items = newItems

                // For example, old [a +5, b -3] against tab 1's [a] keeps a by id and reports b
                // removed at position 1.
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = newItems[newItemPosition].id == oldItems[oldItemPosition].id
                    override fun getOldListSize(): Int = oldItems.size
                    override fun getNewListSize(): Int = newItems.size
                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                            (newItems[newItemPosition].date == oldItems[oldItemPosition].date && newItems[newItemPosition].value == oldItems[oldItemPosition].value && newItems[newItemPosition].comment == oldItems[oldItemPosition].comment)
                }).dispatchUpdatesTo(adapter)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Redraws every row, because items may have changed in place.
     */
    override fun onUpdate() {
        super.onUpdate()
        adapter.notifyDataSetChanged()
    }

    private fun getHistoryTransactions() {
        object : BonusHistoryRequest(this@HistoryActivity) {
            override fun onSuccess(data: BonusHistoryResponse) {
                super.onSuccess(data)
                // A null transactions field adds nothing; entries are appended, so repeated
                // successes accumulate.
                data.transactions?.forEach {
                    items.add(convertBonusHistory2BonusTransaction(it))
                }
                update()
            }
        }.execute()
    }

    private fun initRecyclerView(items: List<BonusTransaction>) {
        adapter = HistoryAdapter(this, items)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, HistoryActivity::class.java)
    }

}

fun convertBonusHistory2BonusTransaction(bonus: BonusHistory) : BonusTransaction {
    val id = bonus.id
    // A null or empty date becomes epoch 0; otherwise the date is read as local midnight in the
    // default time zone.
    val timestamp = if (bonus.date.isNullOrEmpty()) {
        0L
    } else {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(bonus.date).time
    }
    // Only TYPE_OUTCOME ("spent") turns negative.
    val value = if (bonus.type == BonusHistory.TYPE_OUTCOME) bonus.points.toInt() * (-1) else bonus.points.toInt()
    // A missing name becomes an empty string, so converted transactions never carry a null
    // comment.
    val comment = bonus.name ?: ""
    return BonusTransaction(id, timestamp, value, comment)
}
