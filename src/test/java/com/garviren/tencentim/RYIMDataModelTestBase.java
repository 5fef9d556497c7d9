package com.garviren.tencentim;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts every test as the plug-in starts: getInstance, then setPath on folders under a new temp
 * folder.
 */
public abstract class RYIMDataModelTestBase
{
    /**
     * A new temporary folder each test keeps the doc and download folders from carrying files over
     * between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    RYIMDataModel model;
    String docPath;
    String downloadDir;

    @Before
    public void setUp()
    {
        this.docPath = this.tmp.getRoot() + "/doc";
        this.downloadDir = this.tmp.getRoot() + "/dl";
        this.model = RYIMDataModel.getInstance();
        // Paths are the temp root plus a suffix, e.g. /tmp/junit123/doc, and are set again before
        // every test.
        this.model.setPath(this.docPath, this.downloadDir, "dl/");
    }

    static byte[] bytes(String text)
    {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /// Writes a source file for the SDK's downloads and gives its file: URL.
    String source(String content) throws IOException
    {
        File lFile = this.tmp.newFile();
        Files.write(lFile.toPath(), bytes(content));
        // Gives a file: URL that V2TIMElem.download reads.
        return lFile.toURI().toString();
    }

    static String read(String path) throws IOException
    {
        // Decodes as UTF-8 to match bytes(), so what source wrote reads back unchanged.
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }
}
