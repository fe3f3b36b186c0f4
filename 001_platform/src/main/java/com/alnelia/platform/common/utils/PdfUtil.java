/*
 * Converts HTML to a PDF file with iText html2pdf, and Excel workbooks to PDF with Aspose Cells.
 * For HTML, page decorations are event handlers registered on the PdfDocument before conversion,
 * so they run as html2pdf adds and finishes each page. A START_PAGE handler writes the page number
 * and the document number, and an optional END_PAGE handler draws a diagonal watermark. Text uses
 * the font collection shipped at /static/msyhl.ttc. changeTemplate wraps a table template's item
 * rows in a FreeMarker list loop. The Excel converters load the Aspose license first and log
 * errors instead of throwing them.
 */
package com.alnelia.platform.common.utils;

import cn.hutool.core.util.StrUtil;

import com.aspose.cells.License;
import com.aspose.cells.PdfSaveOptions;
import com.aspose.cells.SaveOptions;
import com.aspose.cells.Workbook;
import com.itextpdf.html2pdf.ConverterProperties;
import com.itextpdf.html2pdf.HtmlConverter;
import com.itextpdf.html2pdf.resolver.font.DefaultFontProvider;
import com.itextpdf.io.font.FontProgram;
import com.itextpdf.io.font.FontProgramFactory;
import com.itextpdf.io.font.PdfEncodings;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.events.IEventHandler;
import com.itextpdf.kernel.events.PdfDocumentEvent;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.geom.Rectangle;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.itextpdf.layout.Canvas;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.font.FontProvider;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PdfUtil {
    public final static Logger log = LoggerFactory.getLogger(PdfUtil.class);

    /**
     * Resolved once when the class loads; if the resource is missing, requireNonNull throws and
     * the class fails to initialize.
     */
    private static final String SHIPPED_FONT_RESOURCE_PATH = Objects.requireNonNull(PdfUtil.class.getResource("/static/msyhl.ttc")).toString();

    /**
     * 利用itext将html转成pdf
     *
     * @param fileRootPath 生成的pdf存放的根目录， 如果 fileRootPath = null 则默认存放目录为 "\\mnt\\soft\\upload"
     * @param html 源模板
     * @param fileName 生成文件的名称,比如order+订单号 (不用加后缀.pdf)
     * @param water 是否有水印
     * @param waterString 水印内容
     * @param pageSize 页面大小,为null时默认为PageSize.A4
     * @return 生成的pdf文件路径
     * @throws Exception
     */
    public static String htmlToPdf(String fileRootPath, String html, final String fileName, boolean water, String waterString, PageSize pageSize) throws Exception {

        if (fileRootPath == null) {
            fileRootPath = "\\mnt\\soft\\upload"; // 默认存放目标文件
        }
        // Checked before the directory is created, so blank HTML returns null without touching the
        // disk.
        if (StrUtil.isBlank(html)) {
            return null;
        }

        if (pageSize == null) {
            pageSize = PageSize.A4;
        }
        // 创建目录(如果不存在的话)
        File saveDirFile = new File(fileRootPath);
        if (!saveDirFile.exists()) {
            saveDirFile.mkdirs();
        }

        // 生成PDF文档的路径+文件名称
        String filePath = fileRootPath + "/" + fileName + ".pdf";
        // FilenameUtils.getName keeps only the last path segment, so the file always lands
        // directly in fileRootPath; for example, a name of "../x" writes x.pdf there.
        PdfWriter pdfWriter = new PdfWriter(new File(fileRootPath + "/", FilenameUtils.getName(fileName + ".pdf")));
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);
        pdfDocument.setDefaultPageSize(pageSize); // 设置整个PDF文档的默认大小 (如果有特殊需要,可以在每个页面单独自定义PageSize(在handlerStartPage方法中))

		ConverterProperties pro = new ConverterProperties();
		FontProvider fontProvider = new DefaultFontProvider();

		// The ",0" suffix selects the first font inside the TrueType collection; the same
		// FontProgram is reused for the watermark.
		FontProgram fontProgram = FontProgramFactory.createFont(SHIPPED_FONT_RESOURCE_PATH + ",0");
		fontProvider.addFont(fontProgram);

		pro.setFontProvider(fontProvider);
		pro.setFontProvider(fontProvider);

        // 页码及编号
        IEventHandler handlerStartPage = event -> {
            // Runs as each page starts. Pages are appended, so getNumberOfPages equals this page's
            // number. Drawing goes into a content stream placed before the page's own content, so
            // the HTML content paints over it.
            PdfDocumentEvent docEvent = (PdfDocumentEvent) event;
            PdfDocument pdf = docEvent.getDocument();
            PdfPage page = docEvent.getPage();
            PdfCanvas pdfCanvas = new PdfCanvas(page.newContentStreamBefore(),page.getResources(), pdf);
            //高度
            int height = (int) page.getPageSize().getHeight();
            //宽度
            int width = (int) page.getPageSize().getWidth();
            // A 36 by 32 box at the bottom, 10 points up, starting 10 points left of centre; on A4
            // (595 by 842) it starts at x 287.5.
            Rectangle rect = new Rectangle(width/2F-10, 10,36,32);
            Canvas canvas = new Canvas(pdfCanvas,  rect);
            canvas.add(new Paragraph(String.valueOf(pdf.getNumberOfPages())).setFontSize(12));
            // The document number is right-aligned 10 points from the right edge and 25 points
            // below the top; on A4 that anchor is (585, 817).
            canvas.showTextAligned("NO.:"+fileName, width-10, height-25, TextAlignment.RIGHT);
            canvas.close();
        };
       // 页码及编号写入文档
        pdfDocument.addEventHandler(PdfDocumentEvent.START_PAGE, handlerStartPage);

        // 文档整页写入水印
        if (water) {
            // Runs as each page ends and, like the page number, draws beneath the page content: 36
            // points, 20% opacity, red, rotated 45 degrees.
            IEventHandler handlerEndPage = event -> {
                PdfDocumentEvent docEvent = (PdfDocumentEvent) event;
                PdfDocument pdf = docEvent.getDocument();
                PdfPage page = docEvent.getPage();
                PdfCanvas pdfCanvas = new PdfCanvas(page.newContentStreamBefore(),page.getResources(), pdf);
                PdfFont font = null;
                // A PdfFont is made for each page from the shared program, embedded and with
                // Identity-H encoding so that CJK watermark text can be drawn.
                font = PdfFontFactory.createFont(fontProgram,
                        PdfEncodings.IDENTITY_H, true);

                // The anchor (298, 421) is fixed and is the centre of an A4 page; with another
                // pageSize the watermark keeps that same point.
                new Canvas(pdfCanvas, pdf, page.getPageSize()).setFontSize(36)
                        .setOpacity(0.2F)
                        .setFont(font)
                        .setFontColor(new DeviceRgb(255, 0, 0)) // 自定义RGB模式
                        .showTextAligned(new Paragraph(waterString), 298, 421, pdf.getPageNumber(page),
                                TextAlignment.CENTER, VerticalAlignment.MIDDLE, (float) Math.toRadians(45));
            };
            // 写入文档
            pdfDocument.addEventHandler(PdfDocumentEvent.END_PAGE, handlerEndPage);
        }

        // 去除隐藏符
        html = html.replaceAll("↵", "");
        // 根据写好的EventHandler以及模板数据生成PDF
        try {
            // On failure the writer is closed, so the file handle is released before the exception
            // propagates; the partly written file stays on disk.
            HtmlConverter.convertToPdf(html, pdfDocument, pro);
        } catch (Exception e) {
            pdfWriter.close();
            throw e;
        }
        return filePath;
    }

    /**
     * Copies the stream to memory in 4096-byte chunks until read returns -1; the caller keeps
     * ownership of the stream and closes it.
     */
    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
        }
        return output.toByteArray();
    }

    public static String changeTemplate(String html){
        // Splits at the first and last "</tr>" (5 characters long): head ends with the header row,
        // center holds every row after it, and last is the rest. With one header row and one item
        // row, only the item row ends up inside the list loop over itemList as item. With a single
        // "</tr>" center is empty. With none, indexOf gives -1, so head is just the first four
        // characters.
        String head = html.substring(0, html.indexOf("</tr>") + 5);
        String center = html.substring(html.indexOf("</tr>") + 5, html.lastIndexOf("</tr>") + 5);
        String last = html.substring(html.lastIndexOf("</tr>") + 5, html.length());

        StringBuilder newHtml = new StringBuilder();
        newHtml.append(head).append("<#list itemList as item>").append(center).append("</#list>").append(last);
        return newHtml.toString();
    }

    //验证license
    private static boolean getLicense() {
        // True only when setLicense does not throw; each conversion reads the license file from
        // the classpath again.
        boolean result = false;
        try {
            InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream("static/xlsxlicense.xml");
            License license = new License();
            license.setLicense(is);
            result = true;
        } catch (Exception e) {
            log.error("error license:" + e.getMessage());
        }
        return result;
    }

    /**
     * Excel转换PDF
     */
    public static void excel2pdf(String excelPath, String pdfPath) {
        //验证license
        if(!getLicense()){
            return;
        }
        try (InputStream is = new FileInputStream(new File(excelPath))) {
            Workbook wb = new Workbook(is);
            SaveOptions options = new PdfSaveOptions();
            options.setMergeAreas(true);
            // Errors are logged by message only and not rethrown, so a caller sees a failure only
            // as a missing PDF.
            wb.save(pdfPath, options);
            is.close();
        } catch (Exception e) {
            log.error("error excel2pdf:" + e.getMessage());
        }
    }

    /**
     * @method excel2pdf
     * @description Excel转换PDF,转换后删除源文件
     */
    public static void excel2pdf(String excelPath, HttpServletResponse response) {
        //验证license
        if(!getLicense()){
            return;
        }
        try (InputStream is = new FileInputStream(new File(excelPath))) {
            File file = new File(excelPath);
            Workbook wb = new Workbook(is);
            SaveOptions options = new PdfSaveOptions();
            options.setMergeAreas(true);
            // The PDF is streamed into the response; the source Excel file is deleted only after
            // this save succeeds, since an exception jumps straight to the catch.
            wb.save(response.getOutputStream(), options);
            is.close();
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            log.error("error excel2pdf:" + e.getMessage());
        }
    }

    /**
     * Demo entry point: prints the head, centre and tail split of a sample material list table. It
     * then runs changeTemplate on the table and writes CN200901901.pdf with a watermark to the
     * default directory. The FreeMarker placeholders are not filled, so they appear as literal
     * text in the PDF.
     */
    public static void main(String[] args) throws Exception {
        String html="<h4>${zh_index}、物料清单列表</h4>\r\n" +
                "<table style=\"border-collapse: collapse; width: 99.1736%; height: 40px;\" border=\"1\">\r\n" +
                "<tbody>\r\n" +
                "<tr style=\"height: 20px;\">\r\n" +
                "<td style=\"width: 14.1393%; height: 20px;\">物料编码</td>\r\n" +
                "<td style=\"width: 19.5447%; height: 20px;\">物料描述</td>\r\n" +
                "<td style=\"width: 26.9996%; height: 20px;\">规格</td>\r\n" +
                "<td style=\"width: 12.8286%; height: 20px;\">数量</td>\r\n" +
                "<td style=\"width: 11.6599%; height: 20px;\">单价</td>\r\n" +
                "<td style=\"width: 11.2216%; height: 20px;\">金额</td>\r\n" +
                "</tr>\r\n" +
                "<tr style=\"height: 20px;\">\r\n" +
                "<td style=\"width: 14.1393%; height: 20px;\">${(item.materialCode)!''}</td>\r\n" +
                "<td style=\"width: 19.5447%; height: 20px;\">${(item.materialDesc)!''}</td>\r\n" +
                "<td style=\"width: 26.9996%; height: 20px;\">${(item.materialSpec)!''}</td>\r\n" +
                "<td style=\"width: 12.8286%; height: 20px;\">${(item.quantity)!''}</td>\r\n" +
                "<td style=\"width: 11.6599%; height: 20px;\">${(item.price)!''}</td>\r\n" +
                "<td style=\"width: 11.2216%; height: 20px;\">${(item.taxAmount)!''}</td>\r\n" +
                "</tr>\r\n" +
                "</tbody>\r\n" +
                "</table>";

        String head = html.substring(0, html.indexOf("</tr>") + 5);
        System.out.println(head);
        System.out.println("----------------------------------------");

        String center = html.substring(html.indexOf("</tr>") + 5, html.lastIndexOf("</tr>") + 5);
        System.out.println(center);
        System.out.println("----------------------------------------");

        String last = html.substring(html.lastIndexOf("</tr>") + 5, html.length());
        System.out.println(last);
        System.out.println("----------------------------------------");

        StringBuilder newHtml = new StringBuilder();
        newHtml.append(head).append("<#list itemList as item>").append(center).append("</#list>").append(last);
        System.out.println(newHtml);

        // Prints the index of the first "</tr>", which is the point where head is cut, minus 5.
        System.out.println(html.indexOf("</tr>"));

         html = changeTemplate(html);
         PdfUtil.htmlToPdf(null, html, "CN200901901", true, "qqt", PageSize.A4);
    }
}
