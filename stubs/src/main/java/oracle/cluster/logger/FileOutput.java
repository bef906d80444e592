/*
 * Stand-in for the cluster stack's FileOutput: a trace file. With a size limit, a file that would
 * pass it is renamed <file>.1 (older ones move up to <file>.<rotate - 1>, the oldest is dropped)
 * and a new file is begun.
 */
package oracle.cluster.logger;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;

public class FileOutput
{
  private final Path m_file;
  private final long m_limit;
  private final int m_rotate;
  private OutputStream m_out;
  private long m_size;

  /** A file of at most limit bytes, kept with rotate - 1 older ones. */
  public FileOutput(String file, int limit, int rotate, boolean append)
  {
    m_file = Paths.get(file);
    m_limit = limit;
    m_rotate = rotate;
    open(append);
  }

  /** A file with no size limit. */
  public FileOutput(String file, boolean append)
  {
    this(file, 0, 1, append);
  }

  synchronized void write(String text)
  {
    if (m_out == null)
    {
      return;
    }
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    try
    {
      if (m_limit > 0 && m_size > 0 && m_size + bytes.length > m_limit)
      {
        rotate();
      }
      m_out.write(bytes);
      m_out.flush();
      m_size += bytes.length;
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  synchronized void close()
  {
    if (m_out != null)
    {
      try
      {
        m_out.close();
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
      m_out = null;
    }
  }

  private void open(boolean append)
  {
    try
    {
      if (m_file.getParent() != null)
      {
        Files.createDirectories(m_file.getParent());
      }
      m_out = Files.newOutputStream(m_file, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
        append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
      m_size = Files.size(m_file);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException("cannot open trace file " + m_file, e);
    }
  }

  private void rotate() throws IOException
  {
    m_out.close();
    Files.deleteIfExists(older(m_rotate - 1));
    for (int i = m_rotate - 2; i >= 1; i--)
    {
      if (Files.exists(older(i)))
      {
        Files.move(older(i), older(i + 1), StandardCopyOption.REPLACE_EXISTING);
      }
    }
    if (m_rotate > 1)
    {
      Files.move(m_file, older(1), StandardCopyOption.REPLACE_EXISTING);
    }
    open(false);
  }

  private Path older(int i)
  {
    return m_file.resolveSibling(m_file.getFileName() + "." + i);
  }
}
