package com.alnelia.platform.common.utils;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.excel.EasyExcel;
import com.alnelia.platform.IntegrationTest;
import com.itextpdf.kernel.geom.PageSize;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** PdfUtil writes PDFs from HTML (on the OpenPDF-backed stand-in) and stops Excel conversion at its licence check. */
class PdfUtilTest extends IntegrationTest {

    @TempDir
    Path dir;

    private static String table(int rows) {
        StringBuilder html = new StringBuilder("<table border=\"1\"><tr><td>物料编码</td><td>物料描述</td></tr>");
        for (int i = 1; i <= rows; i++) {
            html.append("<tr><td>M").append(i).append("</td><td>螺丝钉第").append(i).append("号</td></tr>");
        }
        return html.append("</table>").toString();
    }

    private static List<String> pages(String path) throws Exception {
        PdfReader reader = new PdfReader(path);
        try {
            PdfTextExtractor extractor = new PdfTextExtractor(reader);
            List<String> pages = new ArrayList<>();
            for (int i = 1; i <= reader.getNumberOfPages(); i++) {
                pages.add(extractor.getTextFromPage(i));
            }
            return pages;
        } finally {
            reader.close();
        }
    }

    @Test
    void htmlTableBecomesPagesWithNumberHeaderAndWatermark() throws Exception {
        String root = dir.toString();
        String path = PdfUtil.htmlToPdf(root, table(120), "CN2009", true, "机密文件", PageSize.A4);

        assertThat(path).isEqualTo(root + "/CN2009.pdf");
        List<String> pages = pages(path);
        assertThat(pages).hasSizeGreaterThan(1);
        for (int i = 0; i < pages.size(); i++) {
            String page = pages.get(i);
            assertThat(page).contains("NO.:CN2009", "机密文件").containsPattern("(?m)^\\s*" + (i + 1) + "\\s*$");
        }
        assertThat(pages.get(0)).contains("物料编码", "螺丝钉第1号");
        assertThat(pages.get(pages.size() - 1)).contains("螺丝钉第120号");
        // the watermark is turned by 45 degrees: its text matrix is (cos 45°, sin 45°, -sin 45°, cos 45°)
        PdfReader reader = new PdfReader(path);
        try {
            assertThat(new String(reader.getPageContent(1), StandardCharsets.ISO_8859_1)).contains("0.70711 0.70711 -0.70711 0.70711");
        } finally {
            reader.close();
        }
    }

    @Test
    void withoutWaterNoWatermarkAndABlankHtmlWritesNothing() throws Exception {
        String path = PdfUtil.htmlToPdf(dir.toString(), table(2), "CN1", false, "机密文件", null);
        assertThat(pages(path)).singleElement().asString().contains("NO.:CN1", "螺丝钉第2号").doesNotContain("机密文件");

        assertThat(PdfUtil.htmlToPdf(dir.resolve("blank").toString(), "  ", "CN2", true, "机密文件", null)).isNull();
        assertThat(dir.resolve("blank")).doesNotExist();
    }

    @Test
    void changeTemplateRepeatsTheRowsAfterTheHeaderInAFreeMarkerList() {
        String html = "<table><tr><td>编码</td></tr><tr><td>${item.code}</td></tr><tr><td>${item.name}</td></tr></table>";
        assertThat(PdfUtil.changeTemplate(html)).isEqualTo("<table><tr><td>编码</td></tr><#list itemList as item>"
            + "<tr><td>${item.code}</td></tr><tr><td>${item.name}</td></tr></#list></table>");
    }

    @Test
    void excel2pdfStopsAtTheLicenceCheckAndWritesNothing() {
        File excel = dir.resolve("in.xlsx").toFile();
        EasyExcel.write(excel).sheet("s").doWrite(Collections.singletonList(Arrays.asList("数据")));
        File pdf = dir.resolve("out.pdf").toFile();

        PdfUtil.excel2pdf(excel.getPath(), pdf.getPath());

        assertThat(pdf).doesNotExist();
        assertThat(excel).exists();
    }
}
