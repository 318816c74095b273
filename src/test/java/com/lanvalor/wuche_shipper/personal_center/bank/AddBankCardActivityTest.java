/*
 * The tests drive AddBankCardActivity against the stub server and put the shared static
 * PAYMENT_TYPE and PARTY_TYPE back after each one. The add test taps save once after each step, so
 * every toast shows the first rule still unmet, in the order the screen checks them. Photo picking
 * is simulated by answering the system picker with a file Uri. The upload's answer then brings the
 * OCR reading that may replace the typed card number. The edit tests load an existing card through
 * the "bankCardCode" extra.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

import static com.lanvalor.wuche_shipper.Harness.click;
import static com.lanvalor.wuche_shipper.Harness.text;
import static com.lanvalor.wuche_shipper.Harness.type;
import static com.lanvalor.wuche_shipper.Harness.waitFor;
import static com.lanvalor.wuche_shipper.Harness.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.lanvalor.wuche_shipper.Harness;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Adding a card with its photo read by OCR, editing a card, and the save and OCR rules. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardActivityTest {

    @Before
    public void setUp() {
        Harness.startServer();
    }

    @After
    public void defaults() {
        // These two statics change the form's modes, so they are restored even when a test fails.
        UrlContent.PAYMENT_TYPE = "arpa";
        UrlContent.PARTY_TYPE = "SHIPMENT";
    }

    private static File copy(String resource) throws Exception {
        // Copies a classpath resource into a temporary file, because the picker result has to
        // carry a file Uri.
        File file = File.createTempFile("picked", ".png");
        try (InputStream in = AddBankCardActivityTest.class.getResourceAsStream(resource)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** Taps the photo, answers the system picker with file, and waits for the upload. */
    private static void pickPhoto(AddBankCardActivity screen, File file) {
        click(screen.findViewById(R.id.iv_image));
        // The photo tap must open an ACTION_GET_CONTENT picker. Its intent is reused so the result
        // matches that request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void save(AddBankCardActivity screen, String message) {
        // Reads the latest toast at once, so only checks made before any request can be asserted
        // this way.
        click(screen.findViewById(R.id.btn_save));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsACardWithItsPhotoReadByOcr() throws Exception {
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        assertEquals("新增银行卡", text(add, R.id.tv_title));
        save(add, "请选择开户银行");
        // Picks row 0 of BankNameActivity, which gives 中国工商银行.
        Harness.pick(add, add.findViewById(R.id.tv_bank), BankNameActivity.class, 0);
        assertEquals("中国工商银行", text(add, R.id.tv_bank));
        save(add, "银行卡号不正确");
        // Once any number is typed, the next save moves on to the photo rule.
        type(add, R.id.et_bankCardNumber, "1");
        save(add, "请上传本人银行卡卡号正面照片");
        pickPhoto(add, copy("/stubdata/card.png"));
        // The OCR answer overwrites the typed "1" with the digits read from the photo.
        waitFor("OCR", () -> text(add, R.id.et_bankCardNumber).equals("6222021234567890"));
        assertNotNull(((ImageView) add.findViewById(R.id.iv_image)).getDrawable());
        save(add, "请输入开户人姓名");
        type(add, R.id.et_accountHolderName, "孙持卡");
        // Ten digits are refused with the phone toast. The eleven digits typed next pass.
        type(add, R.id.et_reservedPhoneNumber, "1380000000");
        save(add, "请输入银行预留手机号");
        type(add, R.id.et_reservedPhoneNumber, "13800000003");
        save(add, "请选择账户类型");
        click(add.findViewById(R.id.tv_accountType));
        // Item 1 of the account-type dialog is the enterprise account.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("企业账户", text(add, R.id.tv_accountType));
        save(add, "请选择开户网点");
        Harness.pick(add, add.findViewById(R.id.tv_accountOpening), AccountOpeningOutletsActivity.class, 0);
        save(add, "请选择开户城市");
        // The city picker path 1, 0 gives 山西省太原市.
        Harness.pick(add, add.findViewById(R.id.tv_accountCity), SelectCityActivity.class, 1, 0);
        assertEquals("山西省太原市", text(add, R.id.tv_accountCity));
        click(add.findViewById(R.id.btn_save));
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // The new card is read back from the stub server under its generated code.
        String card = Harness.get("bankCard/BC0002");
        // The stored card holds the OCR number, type 2 for the enterprise account, an association
        // number starting with 102 from the branch pick, and city code 140100.
        assertTrue(card, card.contains("\"account\":\"6222021234567890\"") && card.contains("\"type\":2")
                && card.contains("\"bankAssociationNumber\":\"102") && card.contains("\"cityCode\":\"140100\""));
    }

    @Test
    public void editsALoadedCardWithoutChanges() throws Exception {
        // Passing "bankCardCode" puts the screen in edit mode. The fields are filled from the
        // server asynchronously.
        AddBankCardActivity edit = Robolectric.buildActivity(AddBankCardActivity.class,
                new Intent().putExtra("bankCardCode", "BC0001")).setup().get();
        assertEquals("编辑银行卡", text(edit, R.id.tv_title));
        waitFor("the card", () -> text(edit, R.id.tv_bank).equals("中国工商银行"));
        assertEquals("个人账户", text(edit, R.id.tv_accountType));
        type(edit, R.id.et_accountHolderName, "王建军");
        click(edit.findViewById(R.id.btn_save));
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        // Only the changed holder name is checked in the stored card.
        assertTrue(Harness.get("bankCard/BC0001").contains("\"name\":\"王建军\""));
    }

    /** Without arpa the branch is typed; another party type asks for an enterprise name. */
    @Test
    public void typedBranchModeAndEnterpriseLabel() throws Exception {
        // Without "arpa" the branch is typed into et_accountOpening instead of being picked from a
        // list.
        UrlContent.PAYMENT_TYPE = "other";
        UrlContent.PARTY_TYPE = "CARRIER";
        AddBankCardActivity edit = Robolectric.buildActivity(AddBankCardActivity.class,
                new Intent().putExtra("bankCardCode", "BC0001")).setup().get();
        assertEquals("开户企业名称", text(edit, R.id.tv_name));
        // The loaded card's branch fills the typed field, so the wait ends once it holds text.
        waitFor("the card", () -> text(edit, R.id.et_accountOpening).length() > 0);
        type(edit, R.id.et_accountOpening, "");
        // A cleared typed branch is refused with the same toast as the picker mode.
        save(edit, "请选择开户网点");
        type(edit, R.id.et_accountOpening, "手填网点");
        click(edit.findViewById(R.id.btn_save));
        waitForToast("修改成功");
        // The typed branch is stored under the "branche" key.
        assertTrue(Harness.get("bankCard/BC0001").contains("\"branche\":\"手填网点\""));
    }

    /** OCR fills the number only when it read digits: "无" and a failed reading keep the input. */
    @Test
    public void ocrKeepsTheNumberWhenNothingIsRead() throws Exception {
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        // The typed number is the value both photos must leave unchanged.
        type(add, R.id.et_bankCardNumber, "123");
        File notAnImage = File.createTempFile("broken", ".png");
        Files.write(notAnImage.toPath(), new byte[] {1, 2, 3, 4});
        // Runs the same check for a blank image and for a file that is not an image.
        for (File photo : new File[] {copy("/blank.png"), notAnImage}) {
            pickPhoto(add, photo);
            // The upload's dialog closes when the OCR answer arrives.
            waitFor("OCR answer", () -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("123", text(add, R.id.et_bankCardNumber));
        }
    }
}
