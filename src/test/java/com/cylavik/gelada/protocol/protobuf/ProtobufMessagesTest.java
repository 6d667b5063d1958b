package com.cylavik.gelada.protocol.protobuf;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Descriptors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProtobufMessagesTest {

    @Test
    public void receiptIsWrittenAndParsedBack() throws Exception {
        Receipt.ReceiptRequest sent = Receipt.ReceiptRequest.newBuilder()
                .setFrom("u1").setTo("dealer").setChatId(42L)
                .addAllReceiptMsgIds(Arrays.asList(7L, 8L))
                .build();

        Receipt.ReceiptRequest read = Receipt.ReceiptRequest.parseFrom(sent.toByteArray());

        assertEquals("dealer", read.getTo());
        assertEquals(42L, read.getChatId());
        assertEquals(Arrays.asList(7L, 8L), read.getReceiptMsgIdsList());
    }

    @Test
    public void cardMessageBuilderSetsFieldsByDescriptor() throws Exception {
        Kf2CCardMsg.Kf2CCardMsgRequest.Builder builder = Kf2CCardMsg.Kf2CCardMsgRequest.newBuilder();
        Descriptors.FieldDescriptor content = builder.getDescriptorForType().findFieldByName("content");
        builder.setField(content, "card");

        Kf2CCardMsg.Kf2CCardMsgRequest read =
                Kf2CCardMsg.Kf2CCardMsgRequest.parseFrom(builder.setCardId(3).build().toByteArray());

        assertEquals("card", read.getContent());
        assertEquals(3, read.getCardId());
    }
}
