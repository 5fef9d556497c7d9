// The README's example: does a plug-in's part, building its messages from the SDK stand-in in stubs/.
package com.garviren.tencentim;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Builds a text message and an image message by hand, converts them with the shared RYIMDataModel
 * instance and prints the JSON. It then reports whether the thumbnail reached the download folder.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // A fresh temp directory for each run, so the final exists check cannot see a file left by
        // an earlier run.
        File lRoot = Files.createTempDirectory("ryim-example").toFile();
        File lDownloadDir = new File(lRoot, "download");
        // Called before the conversion so that saved media lands under lRoot. The third argument
        // is a relative prefix, unlike the two absolute paths before it.
        RYIMDataModel.getInstance().setPath(lRoot + "/doc", lDownloadDir.getPath(), "download/");

        V2TIMCustomElem lCustom = new V2TIMCustomElem();
        // Custom data is a byte array, so the JSON text is encoded to UTF-8 bytes first.
        lCustom.data = "{\"card\":\"hello\"}".getBytes("UTF-8");
        V2TIMTextElem lText = new V2TIMTextElem();
        lText.text = "Hello from the script side";
        // Chaining the custom element behind the text keeps the text as the primary elem and puts
        // the custom data in elemList.
        lText.nextElem = lCustom;
        V2TIMMessage lTextMessage = new V2TIMMessage();
        lTextMessage.msgID = "msg-1";
        lTextMessage.sender = "alice";
        lTextMessage.status = 2;
        // elemType 1 picks textElem as the primary element; elemType 3 further down picks
        // imageElem.
        lTextMessage.elemType = 1;
        lTextMessage.textElem = lText;

        File lSource = new File(lRoot, "thumb-source.jpg");
        // Four arbitrary bytes in a local file. Its file: URI serves as the url for every image
        // size.
        Files.write(lSource.toPath(), new byte[]{1, 2, 3, 4});
        V2TIMImageElem lImageElem = new V2TIMImageElem();
        // SDK image types: 1 thumbnail, 2 large, 0 original; only the thumbnail is downloaded.
        for (int lType : new int[]{1, 2, 0}) {
            V2TIMImageElem.V2TIMImage lImage = new V2TIMImageElem.V2TIMImage();
            // The uuid is the name the image is saved under, which is why the last line looks for
            // image-1.
            lImage.uuid = "image-" + lType;
            lImage.type = lType;
            lImage.url = lSource.toURI().toString();
            lImageElem.imageList.add(lImage);
        }
        V2TIMMessage lImageMessage = new V2TIMMessage();
        lImageMessage.msgID = "msg-2";
        lImageMessage.sender = "bob";
        lImageMessage.status = 2;
        lImageMessage.elemType = 3;
        lImageMessage.imageElem = lImageElem;

        // Converts both messages, in list order, into one JSON array.
        Object lJson = RYIMDataModel.getInstance().jsMessageList(Arrays.asList(lTextMessage, lImageMessage));
        System.out.println(JSON.toJSONString(lJson, true));
        // Only the thumbnail's file is checked. The large and original sizes get paths in the JSON
        // but are not looked for on disk.
        System.out.println("thumbnail in download folder: " + new File(lDownloadDir, "image-1").exists());
    }
}
