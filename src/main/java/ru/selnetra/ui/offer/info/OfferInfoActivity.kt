package ru.selnetra.ui.offer.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.ui.offer.list.OfferAdapter
import ru.selnetra.ui.signmeasure.SignMeasureActivity
import ru.selnetra.util.ContextUtils
import ru.selnetra.util.RecyclerViewUtils
import ru.selnetra.vo.Offer

class OfferInfoActivity : BaseActivity() {

    companion object {

        /**
         * Key for the offer id extra written by newIntent and read in onCreate.
         */
        const val OFFER_ID_KEY = "ru.selnetra.ui.offer.offer_id"

        /* Создание интента для активити с параметрами */
        fun newIntent(context: Context, id: String): Intent {
            /* Создаем интент */
            val intent = Intent(context, OfferInfoActivity::class.java)
            /* Добавляем параметры */
            intent.putExtra(OFFER_ID_KEY, id)
            /* Возвращаем готовый интент */
            return intent
        }
    }

    /* Переменные активити */
    var offer: Offer? = null


    /* Методы жизненного цикла */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_info)

        /* Получаем данные из интента */
        val id = intent.getStringExtra(OFFER_ID_KEY)

        /* Получаем оффер из списка офферов по заданным параметрам */
        offer = Data.offerList.lastOrNull { it.id == id }
        // If several offers share the id, the last one wins. If none match, offer stays null and
        // onUpdate skips all setup.
        if (offer == null) return
    }

    /**
     * Does nothing while no offer matched the id, leaving the layout as inflated.
     */
    override fun onUpdate() {
        if (offer == null) return
        /* Обновляем ресайклервью */
        RecyclerViewUtils.setupSingle(findViewById(R.id.offerInfo_RecyclerView),
                OfferAdapter(listOf(offer!!), this, OfferAdapter.Mode.INFO))


        /* Устанавливаем заголовок оффера */
        findViewById<TextView>(R.id.tfOfferInfo_Title).text = offer!!.name

        /* Устанавливаем описание оффера */
        findViewById<TextView>(R.id.tfOfferInfo_Description).text = offer!!.fullDescription

        /* Проверяем список кнопок и присваиваем кнопку из списка по индексу в модели оффера */
        if (offer?.buttonType != null) {
            // buttonType is an index into Data.offerButtonList and picks a button only when it is
            // above 0 and below the list size. With 3 buttons, 1 and 2 pick a button, while 0, 3,
            // negatives and null all fall back to the sign-for-measure button. Index 0 is never
            // chosen.
            if (offer!!.buttonType!! > 0) {
                if (Data.offerButtonList.size > offer!!.buttonType!!) {
                    val offerButton = Data.offerButtonList[offer!!.buttonType!!]
                    /* Устанавливаем кнопку оффера */
                    findViewById<MaterialButton>(R.id.btnOfferInfo_OfferButton).text = offerButton.name

                    /* Устанавливаем прослушиватель для кнопки */
                    findViewById<MaterialButton>(R.id.btnOfferInfo_OfferButton)
                            .setOnClickListener(object : View.OnClickListener {
                                // Reads offer when clicked, not when the listener is set.
                                override fun onClick(p0: View?) {
                                    /* Открываем ссылку оффера */
                                    onOpenUrl(offer?.url)
                                }
                            })
                } else {
                    /* Присваиваем кнопке текст из ресурса btn_sign_for_measure */
                    findViewById<MaterialButton>(R.id.btnOfferInfo_OfferButton)
                            .setText(R.string.btn_sign_for_measure)

                    /* Создаем прослушиватель для кнопки */
                    findViewById<MaterialButton>(R.id.btnOfferInfo_OfferButton)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    /* Переходим в активити для подписи на замер */
                                    onSignForMeasure()
                                }
                            })
                }
            } else {
                /* Присваиваем кнопке текст из ресурса btn_sign_for_measure */
                findViewById<MaterialButton>(R.id.btnOfferInfo_OfferButton)
                        .setText(R.string.btn_sign_for_measure)

                /* Создаем прослушиватель для кнопки */
                findViewById<MaterialButton>(R.id.btnOfferInfo_OfferButton)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                /* Переходим в активити для подписи на замер */
                                onSignForMeasure()
                            }
                        })
            }
        } else {
            /* Присваиваем кнопке текст из ресурса btn_sign_for_measure */
            findViewById<MaterialButton>(R.id.btnOfferInfo_OfferButton)
                    .setText(R.string.btn_sign_for_measure)

            /* Создаем прослушиватель для кнопки */
            findViewById<MaterialButton>(R.id.btnOfferInfo_OfferButton)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            /* Переходим в активити для подписи на замер */
                            onSignForMeasure()
                        }
                    })
        }




    }

    /* Методы активити */
    /* Переход в активи подписи на замер */
    private fun onSignForMeasure() {
        /* Создаем интент */
        val intent = SignMeasureActivity.newIntent(this)

        /* Вызываем новое активити */
        startActivity(intent)
    }

    /* Открываем ссылку через метод ContextUtils*/
    private fun onOpenUrl(url: String?) {
        // The url may be null and is passed on unchanged.
        ContextUtils.openUrl(this, url)
    }



}
