// Stand-in for iText's com.itextpdf.layout.Canvas (iText is AGPL and is not used).
// Draws paragraphs and aligned text on an OpenPDF PdfContentByte: ColumnText lays a paragraph
// into the canvas area; showTextAligned places one line at a point, turned by an angle in radians.
package com.itextpdf.layout;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.geom.Rectangle;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfGState;

import java.io.IOException;

public class Canvas {

    private final PdfContentByte contentByte;
    private final Rectangle rootArea;
    private float fontSize = 12;
    private Float opacity;
    private PdfFont font;
    private DeviceRgb fontColor;

    public Canvas(PdfCanvas pdfCanvas, Rectangle rootArea) {
        this.contentByte = pdfCanvas.getContentByte();
        this.rootArea = rootArea;
    }

    public Canvas(PdfCanvas pdfCanvas, PdfDocument pdfDocument, Rectangle rootArea) {
        this(pdfCanvas, rootArea);
    }

    public Canvas setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Canvas setOpacity(Float opacity) {
        this.opacity = opacity;
        return this;
    }

    public Canvas setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Canvas setFontColor(DeviceRgb fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    /** Lays the paragraph out from the top of the canvas area. */
    public Canvas add(Paragraph paragraph) {
        Font openPdfFont = openPdfFont(paragraph);
        ColumnText column = new ColumnText(contentByte);
        column.setSimpleColumn(rootArea.getX(), rootArea.getY(),
                rootArea.getX() + rootArea.getWidth(), rootArea.getY() + rootArea.getHeight());
        column.addElement(new com.lowagie.text.Paragraph(openPdfFont.getSize() * 1.2F, paragraph.getText(), openPdfFont));
        beginState();
        try {
            column.go();
        } catch (DocumentException e) {
            throw new ExceptionConverter(e);
        } finally {
            contentByte.restoreState();
        }
        return this;
    }

    /** One line with its bottom at y, aligned at x. */
    public Canvas showTextAligned(String text, float x, float y, TextAlignment textAlign) {
        drawLine(new Paragraph(text), x, y, textAlign, null, 0);
        return this;
    }

    /** One line aligned at (x, y), turned by radAngle (radians) about that point. The canvas already draws on its page. */
    public Canvas showTextAligned(Paragraph paragraph, float x, float y, int pageNumber, TextAlignment textAlign,
                                  VerticalAlignment vertAlign, float radAngle) {
        drawLine(paragraph, x, y, textAlign, vertAlign, radAngle);
        return this;
    }

    /** Everything is drawn when added; nothing is left to flush. */
    public void close() {
    }

    private void drawLine(Paragraph paragraph, float x, float y, TextAlignment textAlign, VerticalAlignment vertAlign, float radAngle) {
        Font openPdfFont = openPdfFont(paragraph);
        BaseFont baseFont = openPdfFont.getBaseFont();
        String text = paragraph.getText();
        float ascent = baseFont.getAscentPoint(text, openPdfFont.getSize());
        float descent = baseFont.getDescentPoint(text, openPdfFont.getSize());
        // height of the alignment point above the baseline: middle of the line, or its bottom
        float rise = vertAlign == VerticalAlignment.MIDDLE ? (ascent + descent) / 2 : descent;
        float baseX = (float) (x + rise * Math.sin(radAngle));
        float baseY = (float) (y - rise * Math.cos(radAngle));
        beginState();
        try {
            ColumnText.showTextAligned(contentByte, textAlign.getOpenPdfAlignment(), new Phrase(text, openPdfFont),
                    baseX, baseY, (float) Math.toDegrees(radAngle));
        } finally {
            contentByte.restoreState();
        }
    }

    private void beginState() {
        contentByte.saveState();
        if (opacity != null) {
            PdfGState state = new PdfGState();
            state.setFillOpacity(opacity);
            state.setStrokeOpacity(opacity);
            contentByte.setGState(state);
        }
    }

    private Font openPdfFont(Paragraph paragraph) {
        float size = paragraph.getFontSize() != null ? paragraph.getFontSize() : fontSize;
        BaseFont baseFont;
        try {
            baseFont = font != null ? font.getBaseFont() : BaseFont.createFont();
        } catch (DocumentException | IOException e) {
            throw new ExceptionConverter(e);
        }
        return new Font(baseFont, size, Font.NORMAL, fontColor != null ? fontColor.toAwtColor() : null);
    }
}
