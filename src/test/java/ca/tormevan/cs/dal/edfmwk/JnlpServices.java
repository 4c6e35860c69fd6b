package ca.tormevan.cs.dal.edfmwk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.jnlp.BasicService;
import javax.jnlp.FileContents;
import javax.jnlp.FileOpenService;
import javax.jnlp.FileSaveService;
import javax.jnlp.JNLPRandomAccessFile;
import javax.jnlp.ServiceManager;
import javax.jnlp.ServiceManagerStub;

/**
 * Test only: stands in for a JNLP client's services. ServiceManager takes one stub per JVM and
 * keeps what it looked up, so there is one instance, set up by each test.
 */
public class JnlpServices implements ServiceManagerStub, FileOpenService, FileSaveService,
    BasicService {

  public static final JnlpServices services = new JnlpServices();

  static {
    ServiceManager.setServiceManagerStub(services);
  }

  /** What the open dialog returns; null is a cancel. */
  public FileContents toOpen;
  /** The name of the file the save dialog returns. */
  public String saveName;
  /** What the save dialog was handed. */
  public Memory saved;
  public boolean browser;
  public URL shown;

  /** A file in memory; what is written reaches it when the stream is closed. */
  public static class Memory implements FileContents {
    String name;
    public byte[] data;

    public Memory(String name, byte[] data) {
      this.name = name;
      this.data = data;
    }

    public String getName() {
      return name;
    }

    public InputStream getInputStream() {
      return new ByteArrayInputStream(data);
    }

    public OutputStream getOutputStream(boolean overwrite) {
      return new ByteArrayOutputStream() {
        @Override
        public void close() {
          data = toByteArray();
        }
      };
    }

    public long getLength() {
      return data.length;
    }

    public boolean canRead() {
      return true;
    }

    public boolean canWrite() {
      return true;
    }

    public JNLPRandomAccessFile getRandomAccessFile(String mode) {
      throw new UnsupportedOperationException();
    }

    public long getMaxLength() {
      return Long.MAX_VALUE;
    }

    public long setMaxLength(long max) {
      return max;
    }
  }

  public Object lookup(String name) {
    return this;
  }

  public String[] getServiceNames() {
    return new String[] {"javax.jnlp.FileOpenService", "javax.jnlp.FileSaveService",
        "javax.jnlp.BasicService"};
  }

  public FileContents openFileDialog(String path, String[] extensions) {
    return toOpen;
  }

  public FileContents[] openMultiFileDialog(String path, String[] extensions) {
    throw new UnsupportedOperationException();
  }

  public FileContents saveFileDialog(String path, String[] extensions, InputStream in, String name)
      throws IOException {
    saved = new Memory(saveName, in.readAllBytes());
    return saved;
  }

  public FileContents saveAsFileDialog(String path, String[] extensions, FileContents contents) {
    throw new UnsupportedOperationException();
  }

  public URL getCodeBase() {
    return null;
  }

  public boolean isOffline() {
    return true;
  }

  public boolean showDocument(URL url) {
    shown = url;
    return true;
  }

  public boolean isWebBrowserSupported() {
    return browser;
  }
}
