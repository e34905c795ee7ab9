/*
 * Checks bonus rules that need no screen. It covers how Data builds the category filter list, how
 * a BonusHistory record becomes a signed BonusTransaction with a formatted date and Russian plural
 * text, and how MyCertificatesAdapter places its two section headers. The helpers cert and mine
 * build minimal values in which only the id, category and office text matter to the assertions.
 * The ru qualifier makes month names and plural forms come out in Russian.
 */
package ru.selnetra.ui.bonus

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selnetra.AppTest
import ru.selnetra.db.Data
import ru.selnetra.ui.bonus.history.convertBonusHistory2BonusTransaction
import ru.selnetra.ui.bonus.mycertificates.CertificateViewHolder
import ru.selnetra.ui.bonus.mycertificates.MyCertificateListener
import ru.selnetra.ui.bonus.mycertificates.MyCertificatesAdapter
import ru.selnetra.vo.BonusHistory
import ru.selnetra.vo.Certificate
import ru.selnetra.vo.MyCertificate
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class BonusRulesTest : AppTest() {

    /**
     * The title "Сертификат id" and the image path follow from the id; the other fields are fixed
     * and never read here.
     */
    private fun cert(id: String, category: String) =
        Certificate(id, 1, "Сертификат $id", listOf("Адрес $id"), category, "", listOf("img/c$id.png"), 100, "", "", "")

    /**
     * The third argument links to the Certificate with that id, whose title the adapter shows; the
     * last argument is the office text shown under it.
     */
    private fun mine(id: String) = MyCertificate("m$id", "101", id, "", "2024-09-10", "100", "", "", "Офис $id")

    @Test
    fun filterListStartsWithAllCategoriesThenEachCategoryOnceInOrder() {
        // Before any certificate is loaded, the filter list holds only the all-categories entry.
        assertEquals(listOf("Все категории"), Data.certificateFilterList)
        Data.certificateList = listOf(cert("1", "Кафе"), cert("2", "Отдых"), cert("3", "Кафе"), cert("4", "Красота"))
        // The second Кафе adds nothing: each category appears once, at its first position.
        assertEquals(listOf("Все категории", "Кафе", "Отдых", "Красота"), Data.certificateFilterList)
    }

    @Test
    fun bonusHistoryBecomesSignedTransactionsWithPluralTexts() {
        fun history(type: String, points: String, date: String?, name: String?) =
            convertBonusHistory2BonusTransaction(BonusHistory("1", null, null, date, points, type, null, name))
        val spent = history(BonusHistory.TYPE_OUTCOME, "21", "2024-09-10", "Кофейня")
        // The outcome type makes the points negative, so "21" becomes -21.
        assertEquals(-21, spent.value)
        assertEquals("Кофейня", spent.comment)
        // A date-only string is read as midnight in the default time zone, in milliseconds.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2024-09-10 00:00")!!.time, spent.date)
        assertEquals("10 сент.", spent.dateFormatted)
        val income = history(BonusHistory.TYPE_INCOME, "3", null, null)
        // A null date gives 0 and a null name gives an empty comment.
        assertEquals(3 to 0L, income.value to income.date)
        assertEquals("", income.comment)

        // The plural form follows the absolute value: 21 and 1 take "бонус", 3 takes "бонуса", and
        // 11, 5 and 0 take "бонусов". Positive values get "+", and zero gets no sign.
        assertEquals(listOf("-21 бонус", "+3 бонуса", "+1 бонус", "+11 бонусов", "-5 бонусов", "0 бонусов"),
            listOf(spent, income, income.copy(value = 1), income.copy(value = 11), income.copy(value = -5), income.copy(value = 0))
                .map { it.getValueFormatted(app) })
    }

    @Test
    fun myCertificatesAdapterPutsHeadersBeforeWaitingAndReceivedRows() {
        // Certificates 1 to 5 exist so that each MyCertificate row can find its title.
        Data.certificateList = (1..5).map { cert("$it", "Кафе") }
        val listener = object : MyCertificateListener { override fun onCertificateClick(id: String) {} }
        val adapter = MyCertificatesAdapter(app, listOf(mine("1"), mine("2")), listOf(mine("3"), mine("4"), mine("5")), listener)
        // View type 0 is a header and 1 a certificate: a header, two waiting rows, a header and
        // three received rows make seven items.
        assertEquals(listOf(0, 1, 1, 0, 1, 1, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        // Each position is created and bound by hand, as RecyclerView would do. Certificate rows
        // use data binding, so pending bindings run before their text is read.
        val shown = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(position)).also {
                adapter.onBindViewHolder(it, position)
                (it as? CertificateViewHolder)?.binding?.executePendingBindings()
            }
        }
        assertEquals(listOf(listOf("Ожидают получения"), listOf("Сертификат 1", "Офис 1"), listOf("Сертификат 2", "Офис 2"),
            listOf("Получены"), listOf("Сертификат 3", "Офис 3"), listOf("Сертификат 4", "Офис 4"), listOf("Сертификат 5", "Офис 5")),
            shown.map { screenText(it.itemView) })

        // With no lists both headers remain, giving two items; with one received certificate the
        // order is header, header, row.
        assertEquals(listOf(0, 0), MyCertificatesAdapter(app, listener = listener).let { a -> (0 until a.itemCount).map { a.getItemViewType(it) } })
        assertEquals(listOf(0, 0, 1), MyCertificatesAdapter(app, receivedCertificates = listOf(mine("1")), listener = listener)
            .let { a -> (0 until a.itemCount).map { a.getItemViewType(it) } })
    }
}
