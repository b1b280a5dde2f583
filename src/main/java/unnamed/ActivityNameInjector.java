/*
 * Writes a title into an activity file and returns the new bytes. For FIT, one pass over the
 * records copies each record to an output stream, rewriting global message 26 definitions and data
 * records so they carry the title in field 8. If no such data record exists, a new definition and
 * data record pair is appended, then the header size, the header CRC and the trailing file CRC are
 * rebuilt. For GPX, the DOM is parsed, name children are set or inserted, and the document is
 * serialised back as UTF-8. Any throwable is rethrown unchecked.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import net.telmetra.dreeve.upload.data.model.ActivityData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class ActivityNameInjector {

    /**
     * Returns the input array itself for a blank title, null when the title cannot fit a FIT
     * string field, and otherwise a newly built array.
     */
    public static byte[] writeActivityName(ActivityData activity, byte[] data, String title) {
        try {
            switch (activity.getFileFormat()) {
                case FIT: {
                    if (StringsKt.isBlank(title)) return data;
                    byte[] titleUtf8 = title.getBytes(StandardCharsets.UTF_8);
                    // One byte is added for the terminating zero, and FIT field sizes are single
                    // bytes. A 254-byte UTF-8 title gives 255 and passes; a 255-byte title gives
                    // 256 and is rejected.
                    int titleFieldSize = titleUtf8.length + 1;
                    if (!(1 <= titleFieldSize && titleFieldSize < 256)) {
                        Diagnostics.report("Title too long for a FIT string field");
                        return null;
                    }

                    // The header must reach at least byte 12, because the data size is read from
                    // bytes 4 to 7 and the signature from bytes 8 to 11.
                    int headerLength = data[0] & 0xff;
                    if (headerLength < 12) {
                        throw new Exception("Invalid FIT header size: " + headerLength);
                    }
                    if (!new String(data, 8, 4, StandardCharsets.US_ASCII).equals(".FIT")) {
                        throw new Exception("Missing .FIT signature");
                    }
                    // The data size is stored little-endian, so bytes 0x10, 0x02, 0, 0 give 528.
                    // dataEnd therefore excludes the trailing CRC.
                    int dataSize = (data[4] & 0xff)
                            | (data[5] & 0xff) << 8
                            | (data[6] & 0xff) << 16
                            | (data[7] & 0xff) << 24;
                    int dataEnd = headerLength + dataSize;

                    // The map is keyed by local type. A later definition with the same local
                    // number replaces the earlier one, so each data record is decoded with the
                    // most recent definition.
                    Map<Integer, FitRecordDefinition> definitions = new HashMap<>();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    boolean hasSessionName = false;

                    // Each branch moves cursor past exactly one record. Reads beyond the array on
                    // truncated input throw ArrayIndexOutOfBoundsException, which is rethrown.
                    int cursor = headerLength;
                    while (cursor < dataEnd) {
                        int recordHeader = data[cursor] & 0xff;
                        // When bit 7 is set, the local type sits in bits 5 and 6, so only local
                        // types 0 to 3 can be referenced. The header and data are copied
                        // unchanged.
                        if ((recordHeader & 0x80) != 0) {
                            int local = (recordHeader >> 5) & 3;
                            FitRecordDefinition def = definitions.get(local);
                            if (def == null) {
                                throw new Exception("Compressed-timestamp record references undefined local type " + local);
                            }
                            int size = def.dataSize() + 1;
                            out.write(data, cursor, size);
                            cursor += size;
                            continue;
                        }
                        // When bit 6 is set, this is a definition record, and bit 5 says that a
                        // developer field section follows the regular fields.
                        if ((recordHeader & 0x40) != 0) {
                            int local = recordHeader & 0xf;
                            boolean hasDeveloperFields = (recordHeader & 0x20) != 0;
                            int globalNumber;
                            // The byte at offset 2 selects the byte order: 0 reads the global
                            // number at offsets 3 and 4 little-endian, and any other value reads
                            // it big-endian.
                            if ((data[cursor + 2] & 0xff) == 0) {
                                globalNumber = (data[cursor + 3] & 0xff) | ((data[cursor + 4] & 0xff) << 8);
                            } else {
                                globalNumber = ((data[cursor + 3] & 0xff) << 8) | (data[cursor + 4] & 0xff);
                            }
                            // Each field definition is three bytes (number, size, base type),
                            // starting at offset 6 after the count.
                            int fieldCount = data[cursor + 5] & 0xff;
                            ArrayList<FitFieldDefinition> fields = new ArrayList<>(fieldCount);
                            int scan = cursor + 6;
                            for (int index = 0; index < fieldCount; index++) {
                                fields.add(new FitFieldDefinition(data[scan] & 0xff, data[scan + 1] & 0xff, data[scan + 2] & 0xff));
                                scan += 3;
                            }
                            ArrayList<FitFieldDefinition> devFields = new ArrayList<>(0);
                            if (hasDeveloperFields) {
                                int devFieldCount = data[scan] & 0xff;
                                scan += 1;
                                for (int index = 0; index < devFieldCount; index++) {
                                    devFields.add(new FitFieldDefinition(data[scan] & 0xff, data[scan + 1] & 0xff, data[scan + 2] & 0xff));
                                    scan += 3;
                                }
                            }
                            // length covers the header through the last field definition; two
                            // fields with no developer section give 6 + 6 = 12.
                            int length = scan - cursor;
                            FitRecordDefinition definition = new FitRecordDefinition(globalNumber, fields, devFields, length);
                            definitions.put(local, definition);
                            if (globalNumber == 26) {
                                byte[] defBytes = Arrays.copyOfRange(data, cursor, cursor + length);
                                // The developer flag is taken from the copied header byte, which
                                // the rebuilt definition keeps.
                                boolean hasDev = (defBytes[0] & 0x20) != 0;
                                int numFields = defBytes[5] & 0xff;
                                int nameFieldIndex = -1;
                                int fieldIndex = 0;
                                for (FitFieldDefinition field : fields) {
                                    if (field.number == 8) {
                                        nameFieldIndex = fieldIndex;
                                        break;
                                    }
                                    fieldIndex++;
                                }
                                if (nameFieldIndex >= 0) {
                                    // The size byte of field i sits at offset 6 + 3i + 1, so for i
                                    // = 2 offset 13 receives titleFieldSize.
                                    defBytes[7 + nameFieldIndex * 3] = (byte) titleFieldSize;
                                } else {
                                    // Without a field 8, the definition is rebuilt: bytes 0 to 4
                                    // are kept, the field count is raised by one, and the old
                                    // field definitions are copied. The triple (8, titleFieldSize,
                                    // 7) is then added before any developer section.
                                    int defFieldsEnd = 6 + numFields * 3;
                                    int devFieldsStart = defFieldsEnd;
                                    ByteArrayOutputStream extended = new ByteArrayOutputStream();
                                    extended.write(defBytes, 0, 5);
                                    extended.write((byte) ((numFields + 1) & 0xff));
                                    extended.write(defBytes, 6, defFieldsEnd - 6);
                                    extended.write((byte) 8);
                                    extended.write((byte) titleFieldSize);
                                    extended.write((byte) 7);
                                    if (hasDev) {
                                        // The developer count byte and its definitions are copied
                                        // unchanged after the new field.
                                        extended.write(defBytes, devFieldsStart, defBytes.length - devFieldsStart);
                                    }
                                    defBytes = extended.toByteArray();
                                }
                                // Only the written bytes change; the map still holds the original
                                // field list, so the matching data records are read with their
                                // original sizes.
                                out.write(defBytes);
                            } else {
                                out.write(data, cursor, length);
                            }
                            // The cursor advances by the original definition length, not by the
                            // length of the rewritten bytes.
                            cursor += definition.length;
                        } else {
                            // With bits 6 and 7 clear, this is a data record whose local type is
                            // in the low four bits, and it spans its header byte plus dataSize().
                            int local = recordHeader & 0xf;
                            FitRecordDefinition definition = definitions.get(local);
                            if (definition == null) {
                                throw new Exception("Data record references undefined local type " + local);
                            }
                            int size = definition.dataSize();
                            // Every data record of a rewritten message 26 definition gets the
                            // title, so that each one matches the size its definition now declares.
                            if (definition.globalNumber == 26) {
                                // The record is rebuilt in definition order from its header byte.
                                // Field 8 becomes the title plus a zero byte and other fields are
                                // copied. scan still advances by the original field size, so later
                                // fields are read from the right place.
                                ByteArrayOutputStream writer = new ByteArrayOutputStream();
                                writer.write(data[cursor] & 0xff);
                                int scan = cursor + 1;
                                boolean written = false;
                                for (FitFieldDefinition field : definition.fields) {
                                    int fieldNumber = field.number;
                                    int fieldSize = field.size;
                                    if (fieldNumber == 8) {
                                        writer.write(titleUtf8);
                                        writer.write(0);
                                        written = true;
                                    } else {
                                        writer.write(data, scan, fieldSize);
                                    }
                                    scan += fieldSize;
                                }
                                // the appended name field precedes the developer fields in the definition
                                if (!written) {
                                    writer.write(titleUtf8);
                                    writer.write(0);
                                }
                                // Developer field data comes last, in the order of its
                                // definitions.
                                for (FitFieldDefinition field : definition.devFields) {
                                    writer.write(data, scan, field.size);
                                    scan += field.size;
                                }
                                out.write(writer.toByteArray());
                                // The flag is set only by a rewritten data record; a message 26
                                // definition that has no data records still leads to the appended
                                // pair below.
                                hasSessionName = true;
                            } else {
                                out.write(data, cursor, size + 1);
                            }
                            // The source advances by the original record size, whatever length was
                            // written.
                            cursor += size + 1;
                        }
                    }
                    // The appended definition takes the lowest local type that is not yet defined.
                    // If all 16 are taken, local 15 is redefined; this is the end of the data, so
                    // no earlier record is decoded with it.
                    if (!hasSessionName) {
                        int free = 0;
                        for (; free < 16; free++) {
                            if (!definitions.containsKey(free)) break;
                        }
                        int local = free >= 16 ? 15 : free;
                        // The definition bytes are: header 0x40 | local (so local 3 gives 0x43),
                        // reserved 0, little-endian byte order, global number 26 as low then high
                        // byte, one field, and the field triple 8, titleFieldSize, 7.
                        out.write(new byte[]{
                                (byte) (0x40 | local),
                                0,
                                0,
                                26,
                                0,
                                1,
                                8,
                                (byte) titleFieldSize,
                                7
                        });
                        // With bit 6 clear, the data header byte is just the local type, followed
                        // by the title and its terminating zero.
                        ByteArrayOutputStream body = new ByteArrayOutputStream(titleUtf8.length + 2);
                        body.write(local);
                        body.write(titleUtf8);
                        body.write(0);
                        out.write(body.toByteArray());
                    }

                    byte[] dataPortion = out.toByteArray();
                    // The header is copied from the input, and its data size is replaced
                    // little-endian with the length of the rebuilt data.
                    byte[] header = Arrays.copyOfRange(data, 0, headerLength);
                    int dataLength = dataPortion.length;
                    header[4] = (byte) dataLength;
                    header[5] = (byte) (dataLength >> 8);
                    header[6] = (byte) (dataLength >> 16);
                    header[7] = (byte) (dataLength >> 24);
                    // Only headers of 14 bytes or more carry a CRC. It covers the first 12 bytes
                    // and is stored low byte first at offsets 12 and 13.
                    if (headerLength >= 14) {
                        int headerCrc = Crc16.compute(header, 12);
                        header[12] = (byte) (headerCrc & 0xff);
                        header[13] = (byte) ((headerCrc >>> 8) & 0xff);
                    }
                    byte[] combined = Arrays.copyOf(header, header.length + dataPortion.length);
                    System.arraycopy(dataPortion, 0, combined, header.length, dataPortion.length);
                    // The file CRC covers the header and data and is appended low byte first.
                    // Input bytes after dataEnd, including the old CRC, are not copied.
                    int fileCrc = Crc16.compute(combined, combined.length);
                    byte[] crcBytes = new byte[]{
                            (byte) (fileCrc & 0xff),
                            (byte) ((fileCrc >>> 8) & 0xff)
                    };
                    byte[] result = Arrays.copyOf(combined, combined.length + 2);
                    System.arraycopy(crcBytes, 0, result, combined.length, 2);
                    return result;
                }
                case GPX: {
                    // As with FIT, a blank title returns the input array unchanged.
                    if (StringsKt.isBlank(title)) return data;
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    factory.setNamespaceAware(true);
                    try {
                        // External general and parameter entities are switched off where the
                        // parser supports it; a parser that rejects these features is used as it
                        // is.
                        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (ParserConfigurationException unsupported) {
                        // not every parser implementation supports these features
                    }
                    // Parse errors propagate as checked exceptions and reach the caller through
                    // sneakyThrow.
                    Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(data));
                    boolean updated = false;
                    // All three containers are handled, not just the first one found. Within each,
                    // the first direct child element whose local name is name is used, whatever
                    // its namespace.
                    for (String containerName : Arrays.asList("metadata", "trk", "rte")) {
                        Node container = XmlUtil.findFirstElement(doc, containerName);
                        if (container == null) continue;
                        Element nameElement = null;
                        Node child = container.getFirstChild();
                        while (child != null) {
                            if (child.getNodeType() == Node.ELEMENT_NODE && Objects.equals(child.getLocalName(), "name")) {
                                nameElement = (Element) child;
                                break;
                            }
                            child = child.getNextSibling();
                        }
                        if (nameElement != null) {
                            nameElement.setTextContent(title);
                            updated = true;
                        }
                    }
                    // When no container had a name element, a new one is made in the root's
                    // namespace. It becomes the first child of the first container found, in the
                    // order metadata, trk, rte; with none of these, it goes into a new metadata
                    // element placed first under the root.
                    if (!updated) {
                        String namespaceUri = doc.getDocumentElement().getNamespaceURI();
                        Element nameElement = namespaceUri != null
                                ? doc.createElementNS(namespaceUri, "name")
                                : doc.createElement("name");
                        nameElement.setTextContent(title);
                        Node metadata = XmlUtil.findFirstElement(doc, "metadata");
                        Node trk = XmlUtil.findFirstElement(doc, "trk");
                        Node rte = XmlUtil.findFirstElement(doc, "rte");
                        if (metadata != null) {
                            metadata.insertBefore(nameElement, metadata.getFirstChild());
                        } else if (trk != null) {
                            trk.insertBefore(nameElement, trk.getFirstChild());
                        } else if (rte != null) {
                            rte.insertBefore(nameElement, rte.getFirstChild());
                        } else {
                            Element root = doc.getDocumentElement();
                            Element newMetadata = root.getNamespaceURI() != null
                                    ? doc.createElementNS(root.getNamespaceURI(), "metadata")
                                    : doc.createElement("metadata");
                            newMetadata.appendChild(nameElement);
                            root.insertBefore(newMetadata, root.getFirstChild());
                        }
                    }
                    ByteArrayOutputStream result = new ByteArrayOutputStream();
                    // The default identity transformer writes the whole DOM with UTF-8 encoding
                    // and sets no indentation.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
                    transformer.transform(new DOMSource(doc), new StreamResult(result));
                    return result.toByteArray();
                }
            }
            // Only FIT and GPX are handled. Any other format throws.
            throw new NoWhenBranchMatchedException();
        } catch (Throwable thrown) {
            // Checked exceptions from FIT parsing, XML parsing and serialisation leave undeclared
            // through this rethrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
