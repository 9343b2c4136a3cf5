/*
 * Presents an extra editable caption row above the list's data rows, with one String column per
 * field. Row 0 reads and writes the caller's caption array directly, so the holder of that array
 * sees edits at once. Rows 1 and up read the list by moving its current index.
 */
package dalroMex.gui;

import ListDatos.JListDatos;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

class JTableModelCamposCaption implements TableModel {
        private JListDatos moList;
        private String[] masCaption;
        
        public JTableModelCamposCaption(JListDatos poList, String[] pasCaption) {
            moList = poList;
            masCaption = pasCaption;
        }
        public int getRowCount() {
            // One row more than the list holds, for the captions; an empty list still yields the
            // single caption row.
            return moList.size() + 1;
        }

        public int getColumnCount() {
            return moList.getFields().size();
        }

        public String getColumnName(int columnIndex) {
            // The header comes from the field's stored caption, not the edited array, so it keeps
            // the old name until the captions are written back to the fields.
            return  moList.getFields(columnIndex).getCaption();
        }

        public Class getColumnClass(int columnIndex) {
            return String.class;
        }
        
         public boolean isCellEditable(int rowIndex, int columnIndex) {
            // Only the caption row can be edited; the data rows are read-only.
            return rowIndex == 0;
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            if (rowIndex == 0) {
                return masCaption[columnIndex];
            }
            // Row 3 sets the list index to 2; painting the table therefore moves the list's
            // current position.
            moList.setIndex(rowIndex - 1);
            return moList.getFields(columnIndex).getString();
        }

        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            if (rowIndex == 0) {
                // Writes to rows other than the caption row are ignored; a null value would throw
                // NullPointerException here.
                masCaption[columnIndex] = aValue.toString();
            }
        }

        public void addTableModelListener(TableModelListener l) {
        }

        public void removeTableModelListener(TableModelListener l) {
        }
    }
