/*
 * Tests the service-center request screen, its photo list adapter and ImageChooser. A test
 * ContentProvider registered under the media authority answers the camera path with a fixed
 * content uri and records the file path it was given, while pick answers a chooser with a
 * registered gallery stream. png builds blank bitmaps of a given size and size decodes any image
 * back to its dimensions. That is how the tests check that images are scaled to a 1920-pixel long
 * side before they are kept or sent. Native graphics mode makes Bitmap encoding and decoding
 * produce real image data.
 */
package ru.selnetra.ui.auth.servicecenter

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import ru.selnetra.AppTest
import ru.selnetra.R
import ru.selnetra.db.Data
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServiceCenterTest : AppTest() {

    /** Android's media provider, which turns the camera's file uri into a content uri (targetSdk < 30). */
    class MediaProvider : ContentProvider() {
        /**
         * The path passed to call, which the camera test later writes its image into.
         */
        var scanned: String? = null
        /**
         * Whatever the method, stores the argument and answers with one fixed content uri under
         * EXTRA_STREAM.
         */
        override fun call(method: String, arg: String?, extras: Bundle?) =
            Bundle().apply { scanned = arg; putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/1")) }
        override fun onCreate() = true
        /**
         * The remaining operations are inert: null results and zero counts.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private lateinit var media: MediaProvider

    @Before
    fun setUpMediaProvider() {
        // Registered under MediaStore.AUTHORITY so media-store calls made through the content
        // resolver reach this provider; it is set up again before each test.
        media = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
    }

    /**
     * PNG is lossless, so the quality of 100 does not affect the result; only the size of the
     * bitmap matters.
     */
    private fun png(width: Int, height: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private fun size(image: ByteArray) = BitmapFactory.decodeByteArray(image, 0, image.size).let { it.width to it.height }

    /** The gallery's answer to the chooser: a content uri holding [image]. */
    private fun pick(activity: Activity, chooser: Intent, image: ByteArray) {
        // The byte count is part of the path, so images of different byte sizes get distinct uris.
        val uri = Uri.parse("content://media/external/images/media/${image.size}")
        shadowOf(app.contentResolver).registerInputStream(uri, image.inputStream())
        // Answers the given chooser intent as if the gallery returned this uri with RESULT_OK.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun requestWithPhotosIsSentFromTheSignedInProfile() {
        signIn()
        val main = startApp()
        waitFor("cities") { Data.cityList.isNotEmpty() }
        main.findViewById<View>(R.id.btnProfile_ServiceCenter2).performClick()
        val screen = launch(ServiceCenterActivity::class.java, nextStarted(main))
        fun field(id: Int) = screen.findViewById<EditText>(id)
        // The form starts filled from the signed-in profile, with the city shown by name.
        assertEquals(listOf("Смирнов", "Иван", "+7 (900) 123 45 67", "Москва"), listOf(R.id.tfServiceCenter_LastName,
            R.id.tfServiceCenter_FirstName, R.id.tfServiceCenter_PhoneNumber, R.id.tfServiceCenter_City).map { field(it).text.toString() })
        field(R.id.tfServiceCenter_City).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals("Тверь", field(R.id.tfServiceCenter_City).text.toString())

        val photos = screen.findViewById<RecyclerView>(R.id.serviceCenter_RecyclerView)
        for (width in listOf(2400, 3000)) {
            // The add tile is the row after the last photo, so its presence is checked as one more
            // row than photos.
            waitFor("the add tile") { photos.childCount == screen.photos.size + 1 }
            photos.getChildAt(photos.childCount - 1).performClick()
            // Each round taps that tile and answers the chooser with a 2400x1200 and then a
            // 3000x1200 image.
            pick(screen, shadowOf(screen).nextStartedActivityForResult.intent, png(width, 1200))
        }
        waitFor("two photos and the add tile") { photos.childCount == 3 }
        photos.getChildAt(0).findViewById<View>(R.id.btnPhotoListItem_Remove).performClick()
        waitFor("one photo left") { photos.childCount == 2 }
        // Worked example: after the first (2400x1200) photo is removed, the 3000x1200 one remains,
        // scaled by 1920/3000 = 0.64 to 1920x768.
        assertEquals(1920 to 768, size(screen.photos.single()))

        field(R.id.tfServiceCenter_Address).setText("Лесная 5")
        field(R.id.tfServiceCenter_DateTime).setText("Завтра утром")
        // signed in, the contract number is required
        screen.findViewById<View>(R.id.btnServiceCenter_Send).performClick()
        assertEquals("Введите номер договора", screen.findViewById<TextInputLayout>(R.id.layoutServiceCenter_ContractNumber).error)
        // The failed check stops the send, so the backend has no service_center submission yet.
        assertTrue(backend.submitted("service_center").isEmpty())

        field(R.id.tfServiceCenter_ContractNumber).setText("1001")
        screen.findViewById<View>(R.id.btnServiceCenter_Send).performClick()
        waitFor("the request") { screen.isFinishing }
        val sent = backend.submitted("service_center").single()
        // The phone goes out as raw digits and the chosen city as its id "2" under the key
        // "city_name".
        assertEquals(listOf("Иван", "Смирнов", "9001234567", "2", "1001", "Лесная 5", "Завтра утром"), listOf("first_name",
            "last_name", "phonenumber", "city_name", "contract_id", "address", "date_time").map { sent[it].asString })
        val image = sent.getAsJsonArray("images").single().asJsonObject["data"].asString
        assertTrue(image.startsWith("data:image/jpeg;base64,"))
        // The photo is sent as a JPEG data URL whose decoded size is still 1920x768, so the scaled
        // image is the one sent.
        assertEquals(1920 to 768, size(Base64.decode(image.substringAfter(','), Base64.DEFAULT)))
    }

    @Test
    fun photoAdapterOffersTheExtraSlotForAddingUntilThreePhotos() {
        // Counts from no photos to three; each adapter shows count + 1 rows, the last being the
        // extra slot.
        for (count in 0..3) {
            val removed = mutableListOf<ByteArray>()
            var adds = 0
            val photos = List(count) { png(8, 8) }
            val adapter = object : PhotoAdapter(photos, app) { override fun onRemove(item: ByteArray) { removed += item } }
            adapter.onItemClickListener = { _, _, _ -> adds++ }
            assertEquals(count + 1, adapter.itemCount)
            // Each position is bound into its own new holder, built with a FrameLayout as parent.
            val rows = (0..count).map { adapter.onCreateViewHolder(FrameLayout(app), 0).apply { adapter.onBindViewHolder(this, it) }.view }
            // Every row and every remove button is tapped. Only photo rows report a removal, and
            // only the extra row counts as an add, and that only while fewer than three photos are
            // shown.
            rows.forEach { it.performClick(); it.findViewById<View>(R.id.btnPhotoListItem_Remove).performClick() }
            assertEquals(photos, removed)
            assertEquals(if (count < 3) 1 else 0, adds)
            assertEquals(List(count) { View.VISIBLE } + View.GONE, rows.map { it.findViewById<View>(R.id.btnPhotoListItem_Remove).visibility })
            val addPhoto = app.getDrawable(R.drawable.ic_add_photo)!!.constantState
            // The extra row shows the add-photo icon only below three photos; the drawable is
            // compared through its constant state.
            assertEquals(count < 3, rows.last().findViewById<ImageView>(R.id.imgPhotoListItem_Photo).drawable.constantState == addPhoto)
        }
    }

    @Test
    fun chooserDeliversScaledGalleryAndCameraImagesAndReportsUnreadableOnes() {
        val screen = launch(ServiceCenterActivity::class.java)
        val images = mutableListOf<ByteArray?>()
        fun choose(): Intent {
            // A new ImageChooser is started on each call, and every image it delivers, including
            // null, is appended to images.
            ImageChooser().start(screen, object : ImageChooser.OnImageListener {
                override fun onImageData(imageData: ByteArray?) { images += imageData }
            })
            return shadowOf(screen).nextStartedActivityForResult.intent
        }

        var chooser = choose()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        pick(screen, chooser, png(3840, 1920))
        // Worked example: 3840x1920 is scaled by one half to 1920x960.
        assertEquals(1920 to 960, size(images.single()!!))

        // the camera writes into the file the chooser named and answers without data
        chooser = choose()
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera is told to write to the fixed content uri that MediaProvider.call returns.
        assertEquals("content://media/external/file/1", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT).toString())
        File(media.scanned!!).writeBytes(png(960, 480))
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null)
        // The 960x480 camera image also comes back as 1920x960, so smaller images are brought up
        // to the same long side.
        assertEquals(1920 to 960, size(images.last()!!))

        shadowOf(screen).receiveResult(choose(), Activity.RESULT_CANCELED, null)
        // A cancelled chooser delivers nothing and shows no toast.
        assertNull(toast())
        shadowOf(screen).receiveResult(choose(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("/none/photo.jpg"))))
        assertEquals("Не удалось получить изображение", toast())
        // The unreadable file produced the toast and no callback, so only the two earlier images
        // were delivered.
        assertEquals(2, images.size)
    }
}
