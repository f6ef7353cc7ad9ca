/*
 * Shows a list of ProdutoVO as a three-column Swing table of id, description and a selection flag,
 * where only the flag column can be edited. The model keeps the caller's list by reference, so
 * checkbox edits, removals and additions change that list directly. Methods that change the rows
 * call fireTableDataChanged so any attached table redraws.
 */
package melvilix.view.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ProdutoTableModel extends AbstractTableModel {

    private List<ProdutoVO> lista;

    public ProdutoTableModel(List<ProdutoVO> lista) {
        this.lista = lista;
    }

    @Override
    public int getRowCount() {
        // A null list counts as zero rows.
        return lista == null ? 0 : lista.size();
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        if (lista == null || lista.size() == 0) {
            System.out.println("Lista vazia");
            return new ProdutoVO();
        }

        ProdutoVO produto = lista.get(rowIndex);
        switch (columnIndex) {
            case 0:
                return produto.getId();
            case 1:
                return produto.getDescricao();
            case 2:
                return produto.isSelecionado();

        }
        return null;
    }

    @Override
    public Class getColumnClass(int c) {
        // The column type comes from row 0's value, so column 2 reports Boolean and a JTable draws
        // it as a checkbox.
        return getValueAt(0, c).getClass();
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0:
                return "";
            case 1:
                return "Descrição";
            case 2:
                return "X";

            default:
                return "-";
        }
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return column == 2;
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {
        // Each cast expects the column's own type: Integer for 0, String for 1, Boolean for 2.
        ProdutoVO p = lista.get(row);
        switch (column) {
            case 0:
                p.setId((Integer) aValue);
                break;
            case 1:
                p.setDescricao((String) aValue);
                break;
            case 2:
                p.setSelecionado((Boolean) aValue);
                break;
        }
    }

    public List<ProdutoVO> listProdutosSelecionados() {
        List<ProdutoVO> produtos = new ArrayList<ProdutoVO>();
        for (ProdutoVO p : lista) {
            if (p.isSelecionado()) {
                produtos.add(p);
            }
        }
        return produtos;
    }

    public void removeProdutosSelecionados(int[] selecao) {
        // Rows are gathered first and then removed by object, so earlier removals cannot shift the
        // indices of later ones; with selection {1, 2}, both rows are still found.
        List<ProdutoVO> listTemp = new ArrayList<ProdutoVO>();
        for (Integer i : selecao) {
            listTemp.add(lista.get(i));
        }

        lista.removeAll(listTemp);

        fireTableDataChanged();
    }

    public void setLista(List<ProdutoVO> lista) {
        this.lista = lista;
        fireTableDataChanged();
    }

    public List<ProdutoVO> getLista() {
        return lista;
    }

    public void add(ProdutoVO p) {
        // A product already in the list by equals is skipped, but the table is refreshed either
        // way.
        if (!lista.contains(p)) {
            lista.add(p);
        }
        fireTableDataChanged();
    }

}
